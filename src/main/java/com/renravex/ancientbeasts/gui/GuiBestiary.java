/*
 * Draws the bestiary screen each frame: a centred, translated title near the top, then one
 * translated name for each living entity registered under the mod's id. The names stack downward
 * from y=40 in the order the entity registry iterates. The base screen is drawn last.
 */
package com.renravex.ancientbeasts.gui;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLiving;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The bestiary: its title, then the name of every creature the mod registers, one per line.
 */
@SideOnly(Side.CLIENT)
public class GuiBestiary extends GuiScreen {

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.ancientbeasts.bestiary"), this.field_146294_l / 2, 20, 0xFFFFFF);
        int y = 40;
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            // Projectiles and other entries that are not EntityLiving subclasses are skipped, as
            // are other mods' entities, so each line is a creature of this mod.
            if (AncientBeasts.MODID.equals(entry.getRegistryName().func_110624_b()) && EntityLiving.class.isAssignableFrom(entry.getEntityClass())) {
                this.field_146289_q.func_78276_b(I18n.func_135052_a("entity." + entry.getName() + ".name"), this.field_146294_l / 2 - 60, y, 0xFFFFFF);
                // Lines are 12 pixels apart, so the first name is drawn at y=40 and the third at
                // y=64.
                y += 12;
            }
        }
        // Called after the text, so whatever the base screen draws, such as buttons, lands on top
        // of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
