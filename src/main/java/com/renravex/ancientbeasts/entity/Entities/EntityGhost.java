/*
 * A flying hostile mob 0.6 wide and 1.8 tall. It swaps in AIMoveControl for movement, turns off
 * gravity, and sets it off again after every tick. Its tasks swim, melee the target, drift about
 * through AIMoveRandom, and watch nearby players. Its targeting goes first after whatever hurt it,
 * then after visible players. Health, attack damage and armour come from the config values when
 * its attributes are set up.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveControl;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveRandom;
import com.renravex.ancientbeasts.init.ModSounds;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Ghost raised in waves by EntityVessel. It floats without gravity, steered by AIMoveControl, and
 * attacks players in melee.
 */
public class EntityGhost extends EntityMob {

    public EntityGhost(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        // Without this replacement, the default move helper would walk the mob along the ground.
        // AIMoveControl turns move orders into direct changes to its motion.
        this.field_70765_h = new AIMoveControl(this);
        this.func_189654_d(true);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Melee at speed 1.0. The false flag means it does not keep chasing a target it can no
        // longer see.
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, false));
        // AIMoveRandom only starts while the move helper has no order, so it never replaces the
        // melee approach.
        this.field_70714_bg.func_75776_a(8, new AIMoveRandom(this));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // The true flag requires line of sight before a player is chosen as a target.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values: 0.25 and 16, then health of 10 × the health multiplier, attack of 3 × the
        // damage multiplier, and armour equal to GlobalArmor. For example, multipliers of 2 give
        // 20 health and 6 attack.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D * AncientBeastsConfig.GlobalHealthMultiplier);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D * AncientBeastsConfig.GlobalDamageMultiplier);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0 + AncientBeastsConfig.GlobalArmor);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // No-gravity is set again after the superclass tick, so it holds from one tick to the
        // next.
        this.func_189654_d(true);
    }

    /**
     * The ambient, hurt and death sounds all come from ModSounds.
     */
    protected SoundEvent func_184639_G() {
        return ModSounds.GHOST_AMBIENT;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSounds.GHOST_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return ModSounds.GHOST_DEATH;
    }
}
