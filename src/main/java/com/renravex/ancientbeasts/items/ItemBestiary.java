/*
 * Bestiary item whose use hands the held stack to the common proxy's openGui.
 */
package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBestiary extends ItemBase {

    public ItemBestiary(String name) {
        super(name);
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The proxy is called only when world.field_72995_K is true; otherwise use does nothing.
        if (worldIn.field_72995_K)
            AncientBeasts.commonProxy.openGui(stack);
        // Returns PASS, never SUCCESS, and gives back the same stack untouched.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }
}
