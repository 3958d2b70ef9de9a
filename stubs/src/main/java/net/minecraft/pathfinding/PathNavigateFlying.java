// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    private boolean canOpenDoors, canFloat, canEnterDoors;

    public PathNavigateFlying(EntityLiving entity, World world) {
        super(entity, world);
    }

    public void func_192879_a(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
    public void func_192877_c(boolean canFloat) { this.canFloat = canFloat; }
    public void func_192878_b(boolean canEnterDoors) { this.canEnterDoors = canEnterDoors; }
}
