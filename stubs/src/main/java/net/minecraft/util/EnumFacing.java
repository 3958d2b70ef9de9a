// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public enum EnumFacing {
    DOWN(0, 1, -1, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final Axis axis;
    private final int x, y, z;

    EnumFacing(int index, int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_176745_a() { return index; }
    public Axis func_176740_k() { return axis; }
    public EnumFacing func_176734_d() { return values()[opposite]; }
    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }

    public EnumFacing func_176746_e() {
        // Up and down come back unchanged here; Minecraft throws IllegalStateException for them.
        return horizontalIndex < 0 ? this : HORIZONTALS[(horizontalIndex + 1) % 4];
    }

    public static EnumFacing func_82600_a(int index) { return values()[MathHelper.func_76130_a(index % 6)]; }

    public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[MathHelper.func_76130_a(horizontalIndex % 4)]; }

    public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5F)) < 2.0F && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5F)) < 2.0F) {
            double eyes = placer.field_70163_u + placer.func_70047_e();
            if (eyes - pos.func_177956_o() > 2.0D) {
                return UP;
            }
            if (pos.func_177956_o() - eyes > 0.0D) {
                return DOWN;
            }
        }
        return placer.func_174811_aO().func_176734_d();
    }

    public enum Axis { X, Y, Z }
}
