// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    @Nullable public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    protected float field_149782_v;
    private IBlockState defaultBlockState;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    public final IBlockState func_176223_P() { return defaultBlockState; }
    protected final void func_180632_j(IBlockState state) { this.defaultBlockState = state; }

    /**
     * Stores hardness only; Minecraft's also raises blast resistance to five times the hardness.
     */
    public Block func_149711_c(float hardness) { this.field_149782_v = hardness; return this; }
    public Block func_149722_s() { return func_149711_c(-1.0F); }
    /**
     * Ignores the sound; Minecraft's stores it.
     */
    public Block func_149672_a(SoundType sound) { return this; }
    /**
     * Ignores the name; Minecraft's stores it.
     */
    public Block func_149663_c(String name) { return this; }
    public Block func_149647_a(CreativeTabs tab) { this.displayOnCreativeTab = tab; return this; }

    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /**
     * Always 0; Minecraft's throws for a state that has properties unless the method is
     * overridden.
     */
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }

    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149662_c(IBlockState state) { return true; }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

    public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }
    /**
     * Always 0; Forge asks the fire block's flammability table.
     */
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }

    /**
     * Uses the block's list index, -1 if it is unregistered, rather than Minecraft's numeric
     * registry id.
     */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return ForgeRegistries.BLOCKS.getValues().indexOf(block) + (block.func_176201_c(state) << 12);
    }

}
