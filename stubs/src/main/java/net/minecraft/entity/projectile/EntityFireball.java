// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityLivingBase field_70235_a;
    public double field_70232_b, field_70233_c, field_70230_d;
    private int ticksInAir;

    public EntityFireball(World world) {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(world);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        accelX += field_70146_Z.nextGaussian() * 0.4D;
        accelY += field_70146_Z.nextGaussian() * 0.4D;
        accelZ += field_70146_Z.nextGaussian() * 0.4D;
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.field_70232_b = accelX / length * 0.1D;
        this.field_70233_c = accelY / length * 0.1D;
        this.field_70230_d = accelZ / length * 0.1D;
    }

    @Override
    protected void func_70088_a() {}

    @Override
    public boolean func_70067_L() { return true; }

    @Override
    public void func_70071_h_() {
        // Unlike the game, leaving loaded chunks doesn't remove it.
        if (!field_70170_p.field_72995_K && field_70235_a != null && field_70235_a.field_70128_L) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (func_184564_k()) {
            func_70015_d(1);
        }
        ++ticksInAir;
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, ticksInAir >= 25, field_70235_a);
        if (result != null) {
            // No Forge impact event precedes this, so listeners can't cancel impacts.
            func_70227_a(result);
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        double factor = func_70090_H() ? 0.8D : 0.95D;
        field_70159_w = (field_70159_w + field_70232_b) * factor;
        field_70181_x = (field_70181_x + field_70233_c) * factor;
        field_70179_y = (field_70179_y + field_70230_d) * factor;
    }

    protected boolean func_184564_k() { return true; }

    protected abstract void func_70227_a(RayTraceResult result);

    @Override
    protected void func_70014_b(NBTTagCompound compound) {}

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}
}
