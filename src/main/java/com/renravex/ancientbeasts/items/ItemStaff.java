/*
 * Staff that works only on the server and only when the item is not already tracked by
 * func_184811_cZ. Each use spawns one EntityWisp at the player's x and z, with y raised by
 * func_70047_e(), and gives it a random variant. It then sets a wait of 400, plays a fixed vanilla
 * sound and calls func_77972_a(1, player).
 */
package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.entity.Entities.EntityWisp;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemStaff  extends ItemBase {

    public ItemStaff(String name) {
        super(name);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        World world = player.func_130014_f_();
        // Client side or an active wait returns SUCCESS at once, so neither case spawns a wisp or
        // touches the stack.
        if (world.field_72995_K || player.func_184811_cZ().func_185141_a(this))
            return new ActionResult(EnumActionResult.SUCCESS, stack);
        EntityWisp wisp = new EntityWisp(worldIn);
        wisp.func_70107_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        // nextInt(3) yields only 0, 1 or 2.
        wisp.setVariant(field_77697_d.nextInt(3));
        world.func_72838_d(wisp);
        player.func_184811_cZ().func_185145_a(this, 400);
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_191247_bq, SoundCategory.PLAYERS, 1.0F, 1.0F);
        stack.func_77972_a(1, player);
        player.func_184609_a(hand);
        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }
}
