/*
 * An ice projectile with a small 0.25 box and a red flag synced to clients. On the server, an
 * impact hurts the entity struck for 3 times the damage multiplier and then removes the dart. Hits
 * on the thrower or on another dart are ignored, so the dart flies on. The red flag is also kept
 * through save and load.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Ice dart thrown by ItemDarts, plain or red. It hurts the first entity it strikes other than
 * its thrower and another dart, and is used up by that hit or by any block.
 */
public class EntityIceDart extends EntityThrowable {
    /**
     * Registered in entityInit after the superclass parameters, then set by the three-argument
     * constructor.
     */
    private static final DataParameter<Boolean> RED = EntityDataManager.<Boolean>func_187226_a(EntityIceDart.class, DataSerializers.field_187198_h);

    public EntityIceDart(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityIceDart(World worldIn, EntityLivingBase throwerIn, boolean red) {
        super(worldIn, throwerIn);
        this.func_70105_a(0.25F, 0.25F);
        this.setRed(red);
    }

    @Override
    protected void func_70088_a() {
        // The superclass call must come first so the projectile's own synced data exists as well.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(RED, false);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            // Returning early skips the removal as well, so darts fired together, and the thrower
            // at launch, do not stop one another.
            if (result.field_72308_g == this.func_85052_h() || result.field_72308_g instanceof EntityIceDart) {
                return;
            }

            if (!this.field_70170_p.field_72995_K) {
                // A thrown-projectile damage source with the dart as the direct entity and the
                // thrower as the attacker.
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 3.0F * (float) AncientBeastsConfig.GlobalDamageMultiplier);
            }
        }

        // Reached on block hits too, so every other impact ends the dart.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    public boolean isRed() {
        return this.field_70180_af.func_187225_a(RED);
    }

    public void setRed(boolean red) {
        this.field_70180_af.func_187227_b(RED, red);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Saved after the superclass data, and read back in the same order.
        compound.func_74757_a("Red", this.isRed());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.setRed(compound.func_74767_n("Red"));
    }
}
