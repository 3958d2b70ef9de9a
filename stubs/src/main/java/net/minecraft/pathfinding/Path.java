// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.pathfinding;

/**
 * Holds one point, while Minecraft's Path holds a list of points.
 */
public class Path {
    public final double x, y, z;

    public Path(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
