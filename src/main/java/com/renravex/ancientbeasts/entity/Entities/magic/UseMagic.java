/*
 * A base AI task for one spell, whose subclasses supply its timing, sound, type and effect. It can
 * start when the mob has a target, no spell is already being used, and the mob's age has reached
 * the stored cooldown tick. On start it sets the mob's use ticks, the next allowed tick, the
 * optional sound and the magic type. It then counts down its warm-up and calls useMagic when the
 * count reaches 0.
 */
package com.renravex.ancientbeasts.entity.Entities.magic;

import com.renravex.ancientbeasts.util.IMagicUser;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundEvent;

/**
 * A spell of an IMagicUser: while the mob has a target and no spell running, and its interval has
 * passed, it starts casting, then after a warm-up of 20 ticks the spell takes effect.
 */
public abstract class UseMagic<T extends EntityLiving & IMagicUser> extends EntityAIBase {
    protected final T magicUserMob;
    /**
     * The number of ticks left until useMagic. It is reset at every start.
     */
    protected int magicWarmup;
    /**
     * An absolute value in the mob's age ticks, not a countdown. It starts at 0, so the first cast
     * is allowed as soon as a target exists.
     */
    protected int magicCooldown;

    protected UseMagic(T magicUserMob) {
        this.magicUserMob = magicUserMob;
    }

    @Override
    public boolean func_75250_a() {
        if (this.magicUserMob.func_70638_az() == null) {
            return false;
        } else if (this.magicUserMob.isUsingMagic()) {
            return false;
        } else {
            return this.magicUserMob.field_70173_aa >= this.magicCooldown;
        }
    }

    @Override
    public boolean func_75253_b() {
        // If the target is lost during warm-up, the task stops and useMagic is never called for
        // that cast.
        return this.magicUserMob.func_70638_az() != null && this.magicWarmup > 0;
    }

    @Override
    public void func_75249_e() {
        this.magicWarmup = this.getMagicWarmupTime();
        this.magicUserMob.setMagicUseTicks(this.getMagicUseTime());
        // For example, at age 100 with an interval of 60, this spell can start again at age 160.
        this.magicCooldown = this.magicUserMob.field_70173_aa + this.getMagicUseInterval();
        SoundEvent soundevent = this.getMagicPrepareSound();

        if (soundevent != null) {
            this.magicUserMob.func_184185_a(soundevent, 1.0F, 1.0F);
        }

        this.magicUserMob.setMagicType(this.getMagicType());
    }

    @Override
    public void func_75246_d() {
        // With the default warm-up of 20, useMagic runs on the 20th update. The warm-up is then 0,
        // so the task does not continue.
        --this.magicWarmup;

        if (this.magicWarmup == 0) {
            this.useMagic();
        }
    }

    protected int getMagicWarmupTime() {
        return 20;
    }

    protected abstract void useMagic();

    protected abstract int getMagicUseTime();

    protected abstract int getMagicUseInterval();

    @Nullable
    protected abstract SoundEvent getMagicPrepareSound();

    protected abstract MagicType getMagicType();
}
