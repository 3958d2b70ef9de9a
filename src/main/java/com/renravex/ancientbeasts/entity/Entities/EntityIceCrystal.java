/*
 * A stationary effect entity whose life runs on the server in three stages: it counts down its
 * warm-up, strikes once, then counts down its life before removing itself. The strike plays the
 * ice sound and hurts the living entities inside its slightly enlarged box. The red flag is synced
 * to clients through the data manager, and the timers, strike state and colour are saved with the
 * entity.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.init.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Ice crystal raised by ItemIceWand, plain or red. After its delay it strikes once every living
 * entity in its box, except its caster, then lasts 20 more ticks.
 */
public class EntityIceCrystal extends Entity {
    /**
     * Registered with a default of false in entityInit. The constructor can then set it, and
     * clients read it to choose the crystal's look.
     */
    private static final DataParameter<Boolean> RED = EntityDataManager.<Boolean>func_187226_a(EntityIceCrystal.class, DataSerializers.field_187198_h);

    private int warmupDelayTicks;
    /**
     * The countdown after the strike. From 20, the `--lifeTicks < 0` test removes the crystal on
     * the 21st tick after warm-up, counting the strike tick itself.
     */
    private int lifeTicks = 20;
    private boolean struck;
    @Nullable
    private EntityLivingBase caster;

    public EntityIceCrystal(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.8F);
    }

    /**
     * The delay is in ticks. A delay of 0 or less strikes on the first server tick, since the
     * warm-up branch needs a positive value.
     */
    public EntityIceCrystal(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase caster, boolean red) {
        this(worldIn);
        this.warmupDelayTicks = delay;
        this.caster = caster;
        this.field_70177_z = yaw;
        this.func_70107_b(x, y, z);
        this.setRed(red);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(RED, false);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Clients skip all of this and only render. Removal on the server is passed on to them.
        if (!this.field_70170_p.field_72995_K) {
            if (this.warmupDelayTicks > 0) {
                --this.warmupDelayTicks;
            } else {
                // The saved struck flag means a crystal that is reloaded after its strike does not
                // strike again.
                if (!this.struck) {
                    this.struck = true;
                    this.strike();
                }

                if (--this.lifeTicks < 0) {
                    this.func_70106_y();
                }
            }
        }
    }

    private void strike() {
        this.func_184185_a(ModSounds.ICE, 1.0F, 1.0F);
        // The box is grown by 0.2 on every side. The 0.5 by 0.8 crystal therefore checks a region
        // 0.9 wide and 1.2 tall.
        List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(0.2D));

        for (EntityLivingBase target : list) {
            // The caster and entities already marked dead are skipped. Every other living entity
            // in the region is hit, including other mobs.
            if (target != this.caster && !target.field_70128_L) {
                // An indirect magic damage source with the crystal as the direct entity and the
                // caster as the attacker. The damage is 6 times the damage multiplier.
                target.func_70097_a(DamageSource.func_76354_b(this, this.caster), 6.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);
            }
        }
    }

    public boolean isRed() {
        return this.field_70180_af.func_187225_a(RED);
    }

    public void setRed(boolean red) {
        this.field_70180_af.func_187227_b(RED, red);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // The read method uses the same four keys. The red flag is restored through setRed, so
        // clients receive it again.
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Life", this.lifeTicks);
        compound.func_74757_a("Struck", this.struck);
        compound.func_74757_a("Red", this.isRed());
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.lifeTicks = compound.func_74762_e("Life");
        this.struck = compound.func_74767_n("Struck");
        this.setRed(compound.func_74767_n("Red"));
    }
}
