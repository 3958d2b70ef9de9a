/*
 * Spear built on ItemTool with arguments 4 and -3, the IRON material and an empty block set. It is
 * placed in the BEASTSTAB tab and given its name plus the values 1 and 250.
 */
package com.renravex.ancientbeasts.items;

import com.google.common.collect.Sets;
import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

public class ItemSpear extends ItemTool
{

    public ItemSpear(String name) {
        super(4.f, -3.f, Item.ToolMaterial.IRON, Sets.newHashSet());
        func_77637_a(AncientBeasts.BEASTSTAB);
        setRegistryName(name);
        func_77655_b(name);
        func_77625_d(1);
        func_77656_e(250);
    }
}
