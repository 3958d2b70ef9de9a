/*
 * Spike projectile fired by EntityDamcell. It damages the entity it strikes unless that entity is
 * its owner or another EntityProjectileGeneric, then removes itself.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityDamcellSpike extends EntityProjectileGeneric {

    public EntityDamcellSpike(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityDamcellSpike(World worldIn, EntityLivingBase owner) {
        super(worldIn);
        this.owner = owner;
        // Starts 0.1 below the owner's func_70047_e height; for EntityDamcell, which returns 2.5,
        // that is 2.4 above its base.
        this.func_70107_b(owner.field_70165_t, owner.field_70163_u + owner.func_70047_e() - 0.10000000149011612D, owner.field_70161_v);
        this.func_70105_a(0.25F, 0.25F);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

    }

    @Override
    public void onHit(RayTraceResult rayTraceResult) {
        // Deals 6 × GlobalDamageMultiplier, and only when owner is set, so spikes built with the
        // one-argument constructor deal no damage.
        if (rayTraceResult.field_72308_g != null && owner != null && !(rayTraceResult.field_72308_g instanceof EntityProjectileGeneric) && rayTraceResult.field_72308_g != owner) {
            rayTraceResult.field_72308_g.func_70097_a(DamageSource.func_188403_a(this, owner).func_76349_b().func_76348_h(), 6.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);
        }
        // A hit with no entity also removes the spike; hits on the owner or on other projectiles
        // leave it flying.
        if (!this.field_70170_p.field_72995_K && !(rayTraceResult.field_72308_g instanceof EntityProjectileGeneric) && rayTraceResult.field_72308_g != owner) {
            func_70106_y();
        }
    }
}
