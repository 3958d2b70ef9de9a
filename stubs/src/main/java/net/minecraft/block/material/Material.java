// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151573_f = new Material(true);

    private final boolean solid;

    /**
     * Only solidity; Minecraft's also has map colour and liquidity.
     */
    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean func_76220_a() { return solid; }
}
