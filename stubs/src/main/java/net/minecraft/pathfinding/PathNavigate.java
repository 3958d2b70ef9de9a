// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected final EntityLiving field_75515_a;
    @Nullable protected Path field_75514_c;
    protected double field_75511_d;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        this.field_75514_c = path;
        this.field_75511_d = speed;
        return path != null;
    }

    /**
     * Heads straight at the target's position with no pathfinding, unlike Minecraft, which builds
     * a path around obstacles.
     */
    public boolean func_75497_a(Entity target, double speed) {
        return func_75484_a(new Path(target.field_70165_t, target.field_70163_u, target.field_70161_v), speed);
    }

    public void func_75499_g() { this.field_75514_c = null; }

    public void func_75501_e() {
        if (field_75514_c != null) {
            field_75515_a.func_70605_aq().func_75642_a(field_75514_c.x, field_75514_c.y, field_75514_c.z, field_75511_d);
            if (field_75515_a.func_70092_e(field_75514_c.x, field_75514_c.y, field_75514_c.z) < 1.0D) {
                func_75499_g();
            }
        }
    }
}
