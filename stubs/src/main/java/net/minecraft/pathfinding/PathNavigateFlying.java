// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    public PathNavigateFlying(EntityLiving entity, World world) {
        super(entity, world);
    }

    // Doors and water do not exist in the stand-in world.
    public void func_192879_a(boolean canOpenDoors) {}
    public void func_192877_c(boolean canFloat) {}
    public void func_192878_b(boolean canEnterDoors) {}
}
