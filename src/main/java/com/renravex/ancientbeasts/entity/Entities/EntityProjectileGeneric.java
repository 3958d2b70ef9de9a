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

    public EntityLivingBase owner;

    public EntityProjectileGeneric(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 200) {
            this.func_70106_y();
        }
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        this.onHit(result);
    }

    public abstract void onHit(RayTraceResult rayTraceResult);
}
