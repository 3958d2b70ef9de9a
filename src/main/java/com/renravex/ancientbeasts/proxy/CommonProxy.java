package com.renravex.ancientbeasts.proxy;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Server-side proxy: there are no screens or models on a server.
 */
public class CommonProxy {

    public void openGui(ItemStack stack) { }

    public Object getArmorModel(Item item, EntityLivingBase entity) {
        return null;
    }
}
