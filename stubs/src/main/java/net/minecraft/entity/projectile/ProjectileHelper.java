// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public final class ProjectileHelper {
    @Nullable
    public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcluded, @Nullable Entity excluded) {
        Vec3d from = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        Vec3d to = from.func_72441_c(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y);
        RayTraceResult result = projectile.field_70170_p.func_72933_a(from, to);
        if (result != null) {
            to = result.field_72307_f;
        }
        if (includeEntities) {
            Entity hit = null;
            double best = Double.MAX_VALUE;
            for (Entity e : projectile.field_70170_p.func_72839_b(projectile, projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D))) {
                if (!e.func_70067_L() || e.field_70145_X || !ignoreExcluded && e == excluded) {
                    continue;
                }
                RayTraceResult intercept = e.func_174813_aQ().func_186662_g(0.3D).func_72327_a(from, to);
                if (intercept != null && from.func_72436_e(intercept.field_72307_f) < best) {
                    best = from.func_72436_e(intercept.field_72307_f);
                    hit = e;
                }
            }
            if (hit != null) {
                result = new RayTraceResult(hit);
            }
        }
        return result;
    }
}
