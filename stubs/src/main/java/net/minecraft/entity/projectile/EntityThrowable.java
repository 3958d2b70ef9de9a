// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.projectile;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;
    public Entity field_184539_c;
    private int ignoreTime;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    @Override
    protected void func_70088_a() {}

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        this.field_70177_z = (float) (MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(y, Math.sqrt(x * x + z * z)) * (180D / Math.PI));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        RayTraceResult result = field_70170_p.func_72933_a(from, to);
        if (result != null) {
            to = result.field_72307_f;
        }
        Entity hit = null;
        boolean touchesIgnored = false;
        double best = Double.MAX_VALUE;
        List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D));
        for (Entity e : list) {
            if (!e.func_70067_L()) {
                continue;
            }
            if (e == field_184539_c) {
                touchesIgnored = true;
            } else if (field_70192_c != null && field_70173_aa < 2 && field_184539_c == null) {
                field_184539_c = e;
                touchesIgnored = true;
            } else {
                RayTraceResult intercept = e.func_174813_aQ().func_186662_g(0.3D).func_72327_a(from, to);
                if (intercept != null && from.func_72436_e(intercept.field_72307_f) < best) {
                    best = from.func_72436_e(intercept.field_72307_f);
                    hit = e;
                }
            }
        }
        if (field_184539_c != null) {
            if (touchesIgnored) {
                ignoreTime = 2;
            } else if (ignoreTime-- <= 0) {
                field_184539_c = null;
            }
        }
        if (hit != null) {
            result = new RayTraceResult(hit);
        }
        if (result != null) {
            // No portal check or Forge impact event precedes this, unlike the game.
            func_70184_a(result);
        }
        // No stuck-in-block state, unlike the game, and rotation doesn't follow the motion.
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        double drag = func_70090_H() ? 0.8D : 0.99D;
        field_70159_w *= drag;
        field_70181_x *= drag;
        field_70179_y *= drag;
        if (!func_189652_ae()) {
            field_70181_x -= func_70185_h();
        }
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(RayTraceResult result);

    @Nullable public EntityLivingBase func_85052_h() { return field_70192_c; }

    /**
     * Saves nothing; the game stores the thrower and ground state.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {}

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}
}
