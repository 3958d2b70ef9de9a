/*
 * Wand whose use on a block face or on an entity raises a line of ten EntityIceCrystal entities,
 * running from the player toward the target. The plain and red wands share one cooldown: each use
 * checks both ModItems.ICE_WAND and ModItems.ICE_WAND_RED and sets both to
 * AncientBeastsConfig.frostWandCooldown. isRed decides the red flag given to each crystal and
 * which repair rule applies. Under that rule each wand takes a copy of its own item or the ice
 * dart whose value matches its form.
 */
package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.entity.Entities.EntityIceCrystal;
import com.renravex.ancientbeasts.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemIceWand extends ItemBase
{
    public ItemIceWand(String name)
    {
        super(name);
        func_77625_d(1);
        func_77656_e(64);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);
        // The target is the block space next to the clicked face, and that space must pass
        // world.func_175623_d before anything spawns.
        pos = pos.func_177972_a(facing);
        boolean red = isRed( itemstack );

        if (world.func_175623_d(pos) && !player.func_184811_cZ().func_185141_a(ModItems.ICE_WAND) && !player.func_184811_cZ().func_185141_a(ModItems.ICE_WAND_RED) && !world.field_72995_K)
        {
            // Crystal i sits at distance 1.5 × (i + 1), giving 1.5, 3.0 and so on up to 15.0 for i
            // = 9. Each crystal stands at the player's own y and receives its index i.
            for (int i = 0; i < 10; ++i)
            {
                // Aims at the block's center (+0.5 on x and z) from the player's x and z; height
                // plays no part in the direction.
                float angle = (float)MathHelper.func_181159_b(pos.func_177952_p() + 0.5D - player.field_70161_v, pos.func_177958_n() + 0.5D - player.field_70165_t);
                double distance = 1.5D * (i + 1);
                EntityIceCrystal crystal = new EntityIceCrystal(world, player.field_70165_t + MathHelper.func_76134_b(angle) * distance, player.field_70163_u, player.field_70161_v + MathHelper.func_76126_a(angle) * distance, player.field_70177_z, i, player, red);
                world.func_72838_d(crystal);
            }

            // Both wand items are put on cooldown together, so switching to the other form right
            // after a use does not skip the wait.
            player.func_184811_cZ().func_185145_a(ModItems.ICE_WAND, AncientBeastsConfig.frostWandCooldown);
            player.func_184811_cZ().func_185145_a(ModItems.ICE_WAND_RED, AncientBeastsConfig.frostWandCooldown);

            // func_77972_a is called only when player.field_71075_bZ.field_75098_d is false.
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_77972_a(1, player);
            }

            player.func_184609_a(hand);
        }
        // SUCCESS is returned even when the space, cooldown or side check fails and nothing
        // spawned.
        return EnumActionResult.SUCCESS;
    }

    /**
     * Builds the same ten-crystal line aimed at the target's x and z instead of a block center.
     * There is no space check, and the result comes from the superclass rather than a fixed
     * SUCCESS.
     */
    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        World world = player.func_130014_f_();
        boolean red = isRed( stack );

        if (!player.func_184811_cZ().func_185141_a(ModItems.ICE_WAND) && !player.func_184811_cZ().func_185141_a(ModItems.ICE_WAND_RED) && !world.field_72995_K) {
            for (int i = 0; i < 10; ++i) {
                float angle = (float) MathHelper.func_181159_b(target.field_70161_v - player.field_70161_v, target.field_70165_t - player.field_70165_t);
                double distance = 1.5D * (i + 1);
                EntityIceCrystal crystal = new EntityIceCrystal(world, player.field_70165_t + MathHelper.func_76134_b(angle) * distance, player.field_70163_u, player.field_70161_v + MathHelper.func_76126_a(angle) * distance, player.field_70177_z, i, player, red);
                world.func_72838_d(crystal);
            }

            player.func_184811_cZ().func_185145_a(ModItems.ICE_WAND, AncientBeastsConfig.frostWandCooldown);
            player.func_184811_cZ().func_185145_a(ModItems.ICE_WAND_RED, AncientBeastsConfig.frostWandCooldown);
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_77972_a(1, player);
            }
            player.func_184609_a(hand);
        }
        return super.func_111207_a(stack, player, target, hand);
    }

    /**
     * Compares item identity with ModItems.ICE_WAND_RED only; the stack's func_77960_j value plays
     * no part here.
     */
    public boolean isRed(ItemStack stack)
    {
        return stack.func_77973_b() == ModItems.ICE_WAND_RED;
    }

    /**
     * The red wand accepts ICE_DART with value exactly 1 and the plain wand accepts value exactly
     * 0. Any other dart value repairs neither wand.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        if(isRed( toRepair )) {
            return repair.func_77973_b() == toRepair.func_77973_b() || (repair.func_77973_b() == ModItems.ICE_DART && repair.func_77960_j() == 1);
        }
        return repair.func_77973_b() == toRepair.func_77973_b() || (repair.func_77973_b() == ModItems.ICE_DART && repair.func_77960_j() == 0);
    }
}
