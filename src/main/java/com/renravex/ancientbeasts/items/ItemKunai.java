/*
 * Chained throwing blade. A use on the server while not on cooldown plays the KUNAI sound and
 * launches one EntityChained, with setMob(false), from just ahead of the player. It then sets a
 * cooldown of 80 and calls func_77972_a(1, player). Breaking a block calls func_77972_a with 2
 * unless the block's func_185887_b value is zero. In the main hand, getAttributeModifiers adds 3.0
 * and -2.4 under two SharedMonsterAttributes keys.
 */
package com.renravex.ancientbeasts.items;

import com.google.common.collect.Multimap;
import com.renravex.ancientbeasts.entity.Entities.EntityChained;
import com.renravex.ancientbeasts.init.ModSounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemKunai extends ItemBase
{
    /**
     * Fixed at 3.0 by the constructor and read only when building the main-hand modifiers.
     */
    private final float attackDamage;

    public ItemKunai(String name)
    {
        super(name);
        func_77656_e(128);
        func_77625_d(1);
        this.attackDamage = 3.0F;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        World world = player.func_130014_f_();
        if (!world.field_72995_K && !player.func_184811_cZ().func_185141_a(this) ) {
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.KUNAI, SoundCategory.PLAYERS, 0.8F, 1.0F / field_77697_d.nextFloat() * 0.4F + 0.8F);
            EntityChained kunai = new EntityChained(world, player);
            kunai.setMob(false);
            Vec3d look = player.func_70040_Z();
            // Same spawn point as the ice darts: 1.4 look-lengths ahead horizontally and half of
            // player.field_70131_O above the look's y part.
            kunai.func_70107_b(player.field_70165_t + (look.field_72450_a * 1.4), player.field_70163_u + look.field_72448_b + player.field_70131_O / 2F, player.field_70161_v + (look.field_72449_c * 1.4));
            // Unlike ItemDarts, all three look parts are scaled by 1.4, so the throw keeps the
            // look's slope. The final argument is 0F here rather than the darts' 20F.
            kunai.func_70186_c(look.field_72450_a * 1.4, look.field_72448_b * 1.4, look.field_72449_c * 1.4, 1F, 0F);
            player.func_184811_cZ().func_185145_a(this, 80);
            world.func_72838_d(kunai);
            stack.func_77972_a(1, player);
            player.func_184609_a(hand);
            player.func_184598_c(hand);
        }
        // SUCCESS is returned whether or not a kunai was thrown.
        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    /**
     * Called when a Block is destroyed using this Item. Return true to trigger the "Use Item" statistic.
     */
    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Only a value of exactly 0.0 skips the cost; any other value, negative ones included,
        // costs 2.
        if (state.func_185887_b(worldIn, pos) != 0.0D)
        {
            stack.func_77972_a(2, entityLiving);
        }

        return true;
    }

    /**
     * Gets a map of item attribute modifiers.
     */
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // Starts from the superclass map, so slots other than MAINHAND get it back unchanged.
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Both modifiers use operation 0, which adds flat amounts: +3.0 and -2.4.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, 0));
            // This double is the float -2.4F widened, which is why it is not exactly -2.4.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
        }

        return multimap;
    }
}
