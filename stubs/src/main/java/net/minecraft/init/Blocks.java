// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a) {
        @Override public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
        @Override public boolean func_149686_d(IBlockState state) { return false; }
        @Override public boolean func_149662_c(IBlockState state) { return false; }
    });
    /**
     * Only these four blocks exist here; stone and obsidian get a hardness but not the explicit
     * blast resistance Minecraft also gives them.
     */
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F));
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e).func_149722_s());

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", name)));
        return block;
    }
}
