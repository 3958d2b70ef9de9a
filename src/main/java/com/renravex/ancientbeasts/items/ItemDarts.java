/*
 * Ice dart item with two forms, told apart by the stack's func_77960_j value: 0 is plain and
 * anything above 0 is red. A use on the server while the item is not on cooldown plays the ICE
 * sound and launches three EntityIceDart entities carrying that red flag. It also starts
 * AncientBeastsConfig.iceSpikesCooldown and takes one item from the stack. The "red" property
 * exposes the same split to item models as 1.0 or 0.0, and the creative list offers one stack of
 * each form.
 */
package com.renravex.ancientbeasts.items;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.entity.Entities.EntityIceDart;
import com.renravex.ancientbeasts.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDarts extends ItemBase {
    public ItemDarts(String name){
        super(name);
        func_77627_a(true);
        func_77625_d(16);
        // Returns 1.0 for any value above 0, so values 1, 2 and higher all read as red and only 0
        // reads as plain.
        func_185043_a(new ResourceLocation("red"), new IItemPropertyGetter()
        {

            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return stack.func_77960_j() > 0 ? 1.0F : 0.0F;
            }
        });
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        World world = player.func_130014_f_();
        Vec3d look = player.func_70040_Z();
            // The cooldown is checked for this item alone, not for the wands. When either check
            // fails nothing is spawned or consumed, yet SUCCESS is still returned below.
            if (!world.field_72995_K && !player.func_184811_cZ().func_185141_a(this)) {
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.ICE, SoundCategory.PLAYERS, 1F, 1F);
            if(stack.func_77960_j() > 0){
                for (int i = 0; i < 3; i++) {
                    EntityIceDart dart = new EntityIceDart(world, player, true);
                    // Spawns 1.4 look-lengths ahead horizontally and half of player.field_70131_O
                    // above the look's y part. For look (1, 0, 0), a player at (10, 64, 5) with
                    // field_70131_O 1.8 gets darts at (11.4, 64.9, 5).
                    dart.func_70107_b(player.field_70165_t + (look.field_72450_a * 1.4), player.field_70163_u + look.field_72448_b + player.field_70131_O / 2F, player.field_70161_v + (look.field_72449_c * 1.4));
                    // Only the horizontal look parts are scaled by 1.4, so a dart aimed up or down
                    // leaves with a flatter slope than the look itself.
                    dart.func_70186_c(look.field_72450_a * 1.4, look.field_72448_b, look.field_72449_c * 1.4, 1.5F, 20F);
                    player.func_184811_cZ().func_185145_a(this, AncientBeastsConfig.iceSpikesCooldown);
                    world.func_72838_d(dart);
                }
            } else {
                // Same three-dart volley as the branch above, but with the red flag false.
                for (int i = 0; i < 3; i++) {
                    EntityIceDart dart = new EntityIceDart(world, player, false);
                    dart.func_70107_b(player.field_70165_t + (look.field_72450_a * 1.4), player.field_70163_u + look.field_72448_b + player.field_70131_O / 2F, player.field_70161_v + (look.field_72449_c * 1.4));
                    dart.func_70186_c(look.field_72450_a * 1.4, look.field_72448_b, look.field_72449_c * 1.4, 1.5F, 20F);
                    player.func_184811_cZ().func_185145_a(this, AncientBeastsConfig.iceSpikesCooldown);
                    world.func_72838_d(dart);
                }
            }
            // One item is taken per volley of three darts, whichever form was thrown.
            stack.func_190918_g(1);
            player.func_184609_a(hand);
        }
        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    /**
     * Adds the plain form (value 0) and the red form (value 1) to the tab. Other values never
     * appear there.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
        if(this.func_194125_a(tab)){
            items.add(new ItemStack(this));
            items.add(new ItemStack(this, 1, 1));
        }
    }
}
