/*
 * A 0.5-block fireball-based projectile whose shooter is the vessel that launched it. On the
 * server it strikes once on impact, ignores its own vessel, and is removed by any other impact or
 * once it reaches age 60.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The head an EntityVessel launches at its target. It passes through its vessel, hurts what it
 * strikes (4 × damage multiplier) and is removed on impact or after 60 ticks.
 */
public class EntityVesselHead extends EntityFireball {

    public EntityVesselHead(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityVesselHead(World worldIn, EntityVessel vessel, double accelX, double accelY, double accelZ) {
        // The three acceleration values go straight to the fireball constructor, which sets how
        // the head is driven each tick.
        super(worldIn, vessel, accelX, accelY, accelZ);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // At 20 ticks a second, age 60 is 3 seconds of flight.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 60) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Clients never handle impacts. A hit on the vessel that fired it is ignored, so the head
        // flies on instead of being removed.
        if (this.field_70170_p.field_72995_K || (result.field_72308_g != null && result.field_72308_g == this.field_70235_a)) {
            return;
        }

        if (result.field_72308_g != null) {
            // Fireball damage with the vessel as attacker, marked as a projectile. The amount is 4
            // times the damage multiplier.
            result.field_72308_g.func_70097_a(DamageSource.func_188403_a(this, this.field_70235_a).func_76349_b(), 4.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);
        }

        // Block hits reach this point too, so they also remove the head.
        this.func_70106_y();
    }

    @Override
    protected boolean func_184564_k() {
        return false;
    }
}
