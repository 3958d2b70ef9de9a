/*
 * An AI task for a magic-using mob that runs while its magic use ticks are above 0. At the start
 * it clears the mob's path, so the mob stops moving. Each tick it turns the mob's look toward its
 * attack target, if there is one. When the task ends, it sets the mob's magic type to NONE.
 */
package com.renravex.ancientbeasts.entity.Entities.magic;

import com.renravex.ancientbeasts.util.IMagicUser;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Holds an IMagicUser still while it casts, facing its target, and clears its magic type when
 * the casting ends.
 */
public class CastingMagic<T extends EntityLiving & IMagicUser> extends EntityAIBase {
    private final T magicUserMob;

    public CastingMagic(T magicUserMob) {
        this.magicUserMob = magicUserMob;
        // Mutex 3 covers bits 1 and 2, so tasks that claim either bit cannot run while the spell
        // is being cast.
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // UseMagic sets these ticks when a spell begins, and that is what lets this task start.
        return this.magicUserMob.getMagicUseTicks() > 0;
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        // Clearing the path is what holds the mob in place. No navigation runs while the task is
        // active.
        this.magicUserMob.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.magicUserMob.setMagicType(MagicType.NONE);
    }

    @Override
    public void func_75246_d() {
        if (this.magicUserMob.func_70638_az() != null) {
            this.magicUserMob.func_70671_ap().func_75651_a(this.magicUserMob.func_70638_az(), 30.0F, 30.0F);
        }
    }
}
