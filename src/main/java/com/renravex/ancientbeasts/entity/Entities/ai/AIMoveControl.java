/*
 * A move helper for flying mobs. When told to move, it adds a small push along the unit vector
 * toward the target point every tick. Once the mob is within an arrival radius, it halves the
 * motion and stops. It also turns the mob's yaw, and its body yaw, toward its flight direction, or
 * toward its attack target when it has one.
 */
package com.renravex.ancientbeasts.entity.Entities.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.MathHelper;

/**
 * Move helper for gravity-free movers: it pushes the mob's motion straight toward the target
 * point and turns the mob to face its flight, or its attack target when it has one.
 */
public class AIMoveControl extends EntityMoveHelper {

    public AIMoveControl(EntityLiving entity) {
        super(entity);
    }

    @Override
    public void func_75641_c() {
        // Only MOVE_TO is handled. In any other state, motion is left to the entity's own physics.
        if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            double dx = this.field_75646_b - this.field_75648_a.field_70165_t;
            double dy = this.field_75647_c - this.field_75648_a.field_70163_u;
            double dz = this.field_75644_d - this.field_75648_a.field_70161_v;
            double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            // The arrival radius is (2 × width + height) / 3. For the ghost that is (1.2 + 1.8) /
            // 3 = 1.0 block.
            double edge = (this.field_75648_a.field_70130_N * 2.0D + this.field_75648_a.field_70131_O) / 3.0D;

            if (distance < edge) {
                // Switching to WAIT means the halving happens only once. After that, the helper
                // leaves the mob alone until a new order arrives.
                this.field_188491_h = EntityMoveHelper.Action.WAIT;
                this.field_75648_a.field_70159_w *= 0.5D;
                this.field_75648_a.field_70181_x *= 0.5D;
                this.field_75648_a.field_70179_y *= 0.5D;
            } else {
                // The push is the unit direction × 0.05 × the speed, and it builds up tick after
                // tick. At AIMoveRandom's speed of 0.25, that adds 0.0125 per tick toward the
                // point.
                this.field_75648_a.field_70159_w += dx / distance * 0.05D * this.field_75645_e;
                this.field_75648_a.field_70181_x += dy / distance * 0.05D * this.field_75645_e;
                this.field_75648_a.field_70179_y += dz / distance * 0.05D * this.field_75645_e;

                EntityLivingBase target = this.field_75648_a.func_70638_az();

                if (target == null) {
                    // Yaw is the negated atan2 of the horizontal motion, in degrees. For example,
                    // motion purely along +x gives -90.
                    this.field_75648_a.field_70177_z = -((float) MathHelper.func_181159_b(this.field_75648_a.field_70159_w, this.field_75648_a.field_70179_y)) * (180F / (float) Math.PI);
                } else {
                    double targetDx = target.field_70165_t - this.field_75648_a.field_70165_t;
                    double targetDz = target.field_70161_v - this.field_75648_a.field_70161_v;
                    // With a target, the mob faces the target horizontally even while it moves
                    // somewhere else.
                    this.field_75648_a.field_70177_z = -((float) MathHelper.func_181159_b(targetDx, targetDz)) * (180F / (float) Math.PI);
                }

                // The body yaw is set to the same value, so the body turns along with the yaw.
                this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
            }
        }
    }
}
