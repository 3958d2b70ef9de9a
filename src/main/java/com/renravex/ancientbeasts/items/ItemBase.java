package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.item.Item;

/**
 * Plain item that takes its registry name and translation key from the constructor and sits in
 * the mod's creative tab.
 */
public class ItemBase extends Item {

    public ItemBase(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(AncientBeasts.BEASTSTAB);
    }
}
