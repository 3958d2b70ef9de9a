/*
 * A throwable projectile that bounces off blocks, damages entities it hits and emits particles as
 * it moves, and it carries a synced variant number that is saved to and read from NBT. A block
 * impact in func_70184_a stores the reflected velocity in newX/newY/newZ and sets bouncing. The
 * next func_70071_h_ call applies that velocity before the superclass update, so the two methods
 * share this state in that order.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityBall extends EntityThrowable
{
    /**
     * Pending velocity for the next tick, filled only on a block impact and read only while
     * bouncing is true.
     */
    private double newX;
    private double newY;
    private double newZ;
    private boolean bouncing;
    private static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(EntityBall.class, DataSerializers.field_187192_b);

    public EntityBall(World worldIn)
    {
        super(worldIn);
        func_70105_a(0.375F, 0.375F);
    }

    public EntityBall(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
        func_70105_a(0.375F, 0.375F);
    }

    protected void func_70184_a(RayTraceResult result)
    {
        RayTraceResult.Type type = result.field_72313_a;

        if (type == RayTraceResult.Type.BLOCK)
        {
            this.bouncing = true;
            // Starts from the current velocity, then flips the one component along the struck
            // face's axis, e.g. (0.3, -0.5, 0.2) hitting a Y face becomes (0.3, 0.5, 0.2).
            this.newX = this.field_70159_w;
            this.newY = this.field_70181_x;
            this.newZ = this.field_70179_y;

            switch (result.field_178784_b.func_176740_k())
            {
                case X:
                    this.newX = -this.newX;
                    break;
                case Y:
                    this.newY = -this.newY;
                    break;
                case Z:
                    this.newZ = -this.newZ;
            }

            // Live motion is zeroed here and the reflected values are restored at the start of the
            // next tick.
            this.field_70159_w = 0;
            this.field_70181_x = 0;
            this.field_70179_y = 0;
            func_184185_a(SoundEvents.field_187886_fs, 1.0F, 1.0F);

            if(this.field_70173_aa > 200) // 10 seconds fly time
                this.func_70106_y();
        }

        // Entities that are field_70192_c or instances of EntityBall, EntityFakeDuplicate or
        // EntityVessel are skipped and take no damage.
        if (result.field_72308_g != null && result.field_72308_g != this.field_70192_c && !(result.field_72308_g instanceof EntityBall) && !(result.field_72308_g instanceof EntityFakeDuplicate) && !(result.field_72308_g instanceof EntityVessel))
        {
            // Base damage is 4 scaled by the config multiplier, e.g. a multiplier of 1.5 gives 6.
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4F * (float)AncientBeastsConfig.GlobalDamageMultiplier);
            this.func_70106_y();
        }
    }

    public void func_70071_h_()
    {
        if (this.bouncing)
        {
            this.bouncing = false;
            this.field_70159_w = this.newX;
            this.field_70181_x = this.newY;
            this.field_70179_y = this.newZ;
        }
        super.func_70071_h_();

        if(this.func_70090_H())
            this.func_70106_y();

        // The loop body runs once, with motionScale = 0.4.
        for (int i = 0; i < 1; ++i)
        {
            double motionScale = 0.4 + 0.1D * i;
            // Only the horizontal components are scaled by motionScale, and the vertical component
            // passes through unscaled.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70159_w * motionScale, this.field_70181_x, this.field_70179_y * motionScale);
        }
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // VARIANT must be registered here with default 0 before getVariant or setVariant use it.
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public int getVariant()
    {
        // Reads are clamped to 0..3, so a stored 7 reads as 3 and -2 reads as 0.
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 3);
    }

    public void setVariant(int variantIn)
    {
        // Stores the value unclamped, and clamping happens only on read.
        this.field_70180_af.func_187227_b(VARIANT, variantIn);
    }

    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Saves the clamped value, so NBT always holds a number from 0 to 3.
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.setVariant(compound.func_74762_e("Variant"));
    }
}
