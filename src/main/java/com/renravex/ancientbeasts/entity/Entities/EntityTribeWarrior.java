/*
 * Configures a tribesman subclass of AbstractTribesmen. Its attribute setup scales base health and
 * damage by the global config multipliers. It adds one melee attack task after the parent's tasks
 * and picks a random MAINHAND item when spawned. func_180482_a runs super first, then the
 * equipment roll and func_180483_b, and getBarteringTable supplies the Warrior trade table.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.init.ModItems;

import javax.annotation.Nullable;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityTribeWarrior extends AbstractTribesmen {

	private ResourceLocation TRADE = new ResourceLocation("ancientbeasts", "trades/Warrior");

	public EntityTribeWarrior(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16D);
		// The base of 20 is multiplied by GlobalHealthMultiplier, so a multiplier of 1.5 gives 30.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(20d * AncientBeastsConfig.GlobalHealthMultiplier);
		// The base of 3 is multiplied by GlobalDamageMultiplier, so a multiplier of 2.0 gives 6.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(3d * AncientBeastsConfig.GlobalDamageMultiplier);
		// GlobalArmor is added to zero, so the config value is used unchanged.
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0 + AncientBeastsConfig.GlobalArmor);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// getChaseSpeed() is read once when the task is built, so becoming fiery later does not
		// change this task's speed.
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, getChaseSpeed(), false));
	}

	// Melee chase speed, higher while fiery.
	public float getChaseSpeed() {
		return isFiery() ? 2.0f : 1.5f;
	}

	@Override
	public float func_70047_e() {
		return 1.3f;
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		super.func_180481_a(difficulty);

		// roll is uniform over 0 to 6: a 0 gives Items.field_151103_aS (1 in 7), a 1 or 2 gives an
		// empty stack (2 in 7), and 3 to 6 gives SPEAR (4 in 7).
		int roll = this.field_70146_Z.nextInt(7);

		if (roll == 0) {
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151103_aS));
		} else {
			if (roll < 3) {
				// Every branch writes MAINHAND, so the roll replaces whatever the slot held
				// before, even when the result is an empty stack.
				this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack((Item) null));
			} else {
				this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.SPEAR));
			}
		}
	}

	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		// The equipment roll and func_180483_b run only after super has produced livingdata, which
		// is then returned unchanged.
		this.func_180481_a(difficulty);
		this.func_180483_b(difficulty);
		return livingdata;
	}

	@Override
	@Nullable
	protected ResourceLocation getBarteringTable() {
		return TRADE;
	}
}
