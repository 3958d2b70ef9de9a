package com.renravex.ancientbeasts.entity.Entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the mod's plain projectiles: flies straight without gravity, remembers the mob that
 * fired it and hands every impact to onHit.
 */
public abstract class EntityProjectileGeneric extends EntityThrowable {

    /**
     * The mob credited with the hit; it is not saved, so a reloaded projectile has none.
     */
    public EntityLivingBase owner;

    public EntityProjectileGeneric(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Nothing stops a gravity-free projectile that misses, so it is removed after 10 seconds.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 200) {
            this.func_70106_y();
        }
    }

    /**
     * Rings of projectiles are fired level, so they do not fall.
     */
    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        this.onHit(result);
    }

    /**
     * Called for every block or entity the projectile strikes; the subclass decides whether it
     * is used up.
     */
    public abstract void onHit(RayTraceResult rayTraceResult);
}
