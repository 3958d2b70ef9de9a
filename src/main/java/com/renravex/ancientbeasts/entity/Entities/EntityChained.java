/*
 * A thrown chain projectile with a small 0.25 box. Impacts are handled only on the server. A hit
 * on its own thrower is ignored, so the chain keeps flying. Any other entity takes 4 times the
 * damage multiplier and is pushed toward the thrower. The chain is then removed. The mob flag is
 * kept through save and load.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Chained kunai thrown by ItemKunai. It hurts the first entity it strikes other than its thrower
 * and pulls that entity toward the thrower; any hit or block uses it up.
 */
public class EntityChained extends EntityThrowable {

    /**
     * Set through setMob and saved under the key "Mob". This class does nothing else with it.
     */
    private boolean mob;

    public EntityChained(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityChained(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public void setMob(boolean mob) {
        this.mob = mob;
    }

    public boolean isMob() {
        return this.mob;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        EntityLivingBase thrower = this.func_85052_h();

        if (result.field_72308_g != null) {
            // Returns before the removal step, so the chain passes through its thrower, for
            // example right at launch.
            if (result.field_72308_g == thrower) {
                return;
            }

            if (!this.field_70170_p.field_72995_K) {
                Entity target = result.field_72308_g;
                // A thrown-projectile damage source with the chain as the direct entity and the
                // thrower, which may be null, as the attacker.
                target.func_70097_a(DamageSource.func_76356_a(this, thrower), 4.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);

                if (thrower != null) {
                    // Velocity is added as 20% of the offset on each axis. For example, a thrower
                    // 10 blocks east of the target adds a push of 2.0 east, and it is skipped when
                    // no thrower exists.
                    target.func_70024_g((thrower.field_70165_t - target.field_70165_t) * 0.2D, (thrower.field_70163_u - target.field_70163_u) * 0.2D, (thrower.field_70161_v - target.field_70161_v) * 0.2D);
                }
            }
        }

        // Block hits also reach this point, so any impact other than the thrower removes the
        // chain.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The superclass fields are saved first, then the flag is written next to them. Reading
        // follows the same order.
        super.func_70014_b(compound);
        compound.func_74757_a("Mob", this.mob);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.mob = compound.func_74767_n("Mob");
    }
}
