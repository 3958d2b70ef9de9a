/*
 * Directional spike block that hurts entities touching it, using one shared DamageSource. The
 * damage is a flat 20 once field_70143_R reaches 5; otherwise it is 2 plus a term from the
 * entity's motion, and dropped items are skipped. The block answers false to both cube queries and
 * renders in the cutout layer. Its facing is stored, rotated and mirrored the same way as the
 * skewer's.
 */
package com.renravex.ancientbeasts.blocks;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSpike extends BlockDirectional {

    /**
     * Built once per block instance and reused by both damage paths below.
     */
    private final DamageSource source = new DamageSource("ancientbeasts:spikes").func_76348_h();

    public BlockSpike (String name) {
        super(Material.field_151573_f);

        this.func_149711_c(3.5F);
        this.func_149722_s();
        this.func_149672_a(SoundType.field_185852_e);

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockSpike.field_176387_N, EnumFacing.NORTH));
        this.func_149647_a(AncientBeasts.BEASTSTAB);
    }

    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Returns the inherited field_185506_k rather than a box of its own, unlike the skewer's
        // inset box.
        return field_185506_k;
    }

    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_190914_a(pos, placer));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        worldIn.func_180501_a(pos, state.func_177226_a(field_176387_N, EnumFacing.func_190914_a(pos, placer)), 2);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
    }

    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Also false, alongside func_149686_d above.
     */
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(field_176387_N).func_176745_a();
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(field_176387_N, rot.func_185831_a(state.func_177229_b(field_176387_N)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_176387_N)));
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176387_N});
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {

        // Dropped items touching the spike take no damage.
        if (entityIn instanceof EntityItem) {
            return;
        }

        // At 5 or more field_70143_R, motion is ignored and a flat 20 is dealt.
        if (entityIn.field_70143_R >= 5F) {
            entityIn.func_70097_a(source, 20F);
        } else {

            double motionX = entityIn.field_70159_w;
            double motionY = entityIn.field_70181_x;
            double motionZ = entityIn.field_70179_y;

            // The three signed motion components are summed, divided by 1.5 and truncated toward
            // zero. For example, 0.3, -0.08 and 0.9 sum to 1.12, giving 0.746, which adds nothing,
            // so 2 is dealt. A sum of 3.3 gives 2.2, truncated to 2, for 4. A sum of -4.5 gives
            // -3, so -1 is passed.
            int motionDamage = (int) ((motionX + motionY + motionZ) / 1.5);

            entityIn.func_70097_a(source, 2F + motionDamage);
        }
    }

}
