/*
 * A small floating entity with a variant from 0 to 2, kept in synced data. Every tick it moves by
 * its current motion, on both sides. The server removes it at age 400, which is 20 seconds. Only
 * the variant is saved.
 */
package com.renravex.ancientbeasts.entity.Entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Glowing wisp summoned by ItemStaff in one of three variants. It floats without gravity, drifts
 * by its motion and fades after 400 ticks.
 */
public class EntityWisp extends Entity {
    /**
     * An integer variant registered with a default of 0. Both getVariant and setVariant clamp it
     * to the range 0 to 2.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(EntityWisp.class, DataSerializers.field_187192_b);

    public EntityWisp(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
        this.func_189654_d(true);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Nothing in this class changes the motion, so the wisp keeps whatever velocity it was
        // given.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

        if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 400) {
            this.func_70106_y();
        }
    }

    public int getVariant() {
        // The value is clamped when read as well as when written. For example, setVariant(5)
        // stores 2, and setVariant(-1) stores 0.
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 2);
    }

    public void setVariant(int variantIn) {
        this.field_70180_af.func_187227_b(VARIANT, MathHelper.func_76125_a(variantIn, 0, 2));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b() {
        return 15728880;
    }

    @Override
    public float func_70013_c() {
        return 1.0F;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("Variant", this.getVariant());
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // The value is clamped on load as well, so a bad saved number still gives a valid variant.
        this.setVariant(compound.func_74762_e("Variant"));
    }
}
