/*
 * An AI task for flying mobs that picks a random air block near the mob and gives it to the move
 * helper as a slow move order. It runs in one shot: it starts, sends the order, and ends.
 */
package com.renravex.ancientbeasts.entity.Entities.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

/**
 * Now and then picks a free block near the mob and sends its move helper there, so gravity-free
 * movers drift about.
 */
public class AIMoveRandom extends EntityAIBase {
    private final EntityLiving mob;

    public AIMoveRandom(EntityLiving mob) {
        this.mob = mob;
        // Mutex bit 1. It cannot run alongside other tasks that claim that bit.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Starts only while the move helper has no active order, and then on a 1 in 7 chance per
        // check.
        return !this.mob.func_70605_aq().func_75640_a() && this.mob.func_70681_au().nextInt(7) == 0;
    }

    @Override
    public boolean func_75253_b() {
        // Never continues, so each run consists only of the start method.
        return false;
    }

    @Override
    public void func_75249_e() {
        BlockPos origin = new BlockPos(this.mob);

        for (int i = 0; i < 3; ++i) {
            // Offsets range from -7 to 7 on x and z, and from -5 to 5 on y, around the mob's
            // block.
            BlockPos target = origin.func_177982_a(this.mob.func_70681_au().nextInt(15) - 7, this.mob.func_70681_au().nextInt(11) - 5, this.mob.func_70681_au().nextInt(15) - 7);

            // It tries at most 3 spots and stops at the first air block. If none is air, no order
            // is given this time.
            if (this.mob.field_70170_p.func_175623_d(target)) {
                double x = target.func_177958_n() + 0.5D;
                double y = target.func_177956_o() + 0.5D;
                double z = target.func_177952_p() + 0.5D;
                // It aims at the block's center, at speed 0.25.
                this.mob.func_70605_aq().func_75642_a(x, y, z, 0.25D);

                if (this.mob.func_70638_az() == null) {
                    // The look order is skipped while the mob has an attack target, so it does not
                    // look away from that target.
                    this.mob.func_70671_ap().func_75650_a(x, y, z, 180.0F, 20.0F);
                }

                break;
            }
        }
    }
}
