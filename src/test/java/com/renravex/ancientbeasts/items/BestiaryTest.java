/*
 * Checks the bestiary item against Minecraft's screen field and the font's drawnText log, and the
 * charred cloak's texture path and repair rules. The bestiary test clears both before using the
 * item, so text from earlier draws cannot satisfy its final containsAll.
 */
package com.renravex.ancientbeasts.items;

import static org.junit.Assert.*;
import com.renravex.ancientbeasts.ModTestBase;
import com.renravex.ancientbeasts.gui.GuiBestiary;
import com.renravex.ancientbeasts.init.ModItems;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import org.junit.Test;

/** The bestiary screen on the client and the charred cloak's texture and repair. */
public class BestiaryTest extends ModTestBase {
    @Test
    public void bestiaryOpensOnlyOnTheClientAndListsTheCreatures() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71462_r = null;
        mc.field_71466_p.drawnText.clear();
        // Used in the server world, the item must leave no screen open; used in a WorldClient, it
        // must open a GuiBestiary.
        ModItems.BESTIARY.func_77659_a(world, player(0, 64, 0), EnumHand.MAIN_HAND);
        assertNull(mc.field_71462_r);
        ModItems.BESTIARY.func_77659_a(new WorldClient(0), player(0, 64, 0), EnumHand.MAIN_HAND);
        assertTrue(mc.field_71462_r instanceof GuiBestiary);
        // One draw call puts the screen's text into drawnText, and the screen is closed before the
        // text is checked.
        mc.field_71462_r.func_73863_a(0, 0, 0);
        mc.field_71462_r = null;
        // containsAll ignores order and extra strings, so the screen may draw more than these nine
        // names.
        assertTrue(mc.field_71466_p.drawnText.containsAll(Arrays.asList("Bestiary", "Damcell", "Fake Duplicate", "Fire Elemental",
                "Nekros", "Owlstack", "Tribe Warrior", "Vessel", "Ghost")));
    }

    @Test
    public void charredCloakTextureShipsAndRepair() {
        CharredArmor c = (CharredArmor) ModItems.CHARRED_CLOAK;
        // getArmorTexture is called with all nulls; replacing its domain-colon with a slash turns
        // a value like ancientbeasts:textures/x.png into /assets/ancientbeasts/textures/x.png on
        // the test classpath.
        assertNotNull(getClass().getResource("/assets/" + c.getArmorTexture(null, null, null, null).replace(':', '/')));
        ItemStack s = new ItemStack(c);
        // func_82789_a must accept FUR and refuse Items.field_151055_y as the second stack.
        assertTrue(c.func_82789_a(s, new ItemStack(ModItems.FUR)));
        assertFalse(c.func_82789_a(s, new ItemStack(Items.field_151055_y)));
    }
}
