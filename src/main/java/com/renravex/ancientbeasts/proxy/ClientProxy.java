/*
 * Client proxy that opens the bestiary screen, whatever stack it is given. It also builds one
 * biped model on first use, which getArmorModel returns for every item and entity.
 */
package com.renravex.ancientbeasts.proxy;

import com.renravex.ancientbeasts.gui.GuiBestiary;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client-side proxy: opens the bestiary screen and holds the charred cloak's model.
 */
public class ClientProxy extends CommonProxy {

    private ModelBiped cloakModel;

    @Override
    public void openGui(ItemStack stack) {
        Minecraft.func_71410_x().func_147108_a(new GuiBestiary());
    }

    @Override
    public Object getArmorModel(Item item, EntityLivingBase entity) {
        if (cloakModel == null) {
            // Built on the first call and reused after. 1.0F inflates the model so it draws just
            // outside the body.
            cloakModel = new ModelBiped(1.0F);
        }
        return cloakModel;
    }
}
