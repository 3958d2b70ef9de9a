// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact here, as is atan2 below; Minecraft approximates sin, cos and atan2 with lookup tables.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76130_a(int v) { return v < 0 ? -v : v; }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    public static double func_76132_a(double a, double b) {
        return Math.max(Math.abs(a), Math.abs(b));
    }

}
