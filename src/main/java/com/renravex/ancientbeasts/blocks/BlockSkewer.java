/*
 * Trap block that pushes ModBlocks.SPIKE into the cell in front of it when an entity touches it,
 * and pulls the spike back once its own cell holds no entities. On contact while field_72995_K is
 * false, it places the spike one step along its facing and schedules a re-check. Each re-check
 * searches the skewer's own cell, removes the spike if that cell is empty, and reschedules itself
 * while the spike remains. func_180663_b also clears the spike, and the facing is stored, rotated
 * and mirrored like any six-way directional block.
 */
package com.renravex.ancientbeasts.blocks;

import com.renravex.ancientbeasts.AncientBeasts;
import com.renravex.ancientbeasts.init.ModBlocks;
import com.renravex.ancientbeasts.init.ModSounds;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkewer extends BlockDirectional {

    /**
     * Box inset from each face of the cell; CELL_AABB is the full cell, used when searching for
     * entities.
     */
    protected static final AxisAlignedBB AABB = new AxisAlignedBB(0.0625D, 0.0625D, 0.0625D, 0.95D, 0.95D, 0.95D);
    protected static final AxisAlignedBB CELL_AABB = new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1F);

    public BlockSkewer(String name) {
        super(Material.field_151573_f);

        func_149711_c(3.5F);
        func_149672_a(SoundType.field_185852_e);

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockSkewer.field_176387_N, EnumFacing.NORTH));
        this.func_149647_a(AncientBeasts.BEASTSTAB);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return AABB;
    }

    /**
     * When field_72995_K is false, runs one spike check: a spike in front is removed if no entity
     * is in this cell, and otherwise a re-check is scheduled.
     */
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        if (!worldIn.field_72995_K) {
            updateSkewerState(worldIn, pos);
        }
    }

    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_190914_a(pos, placer));
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        worldIn.func_180501_a(pos, state.func_177226_a(field_176387_N, EnumFacing.func_190914_a(pos, placer)), 2);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            updateSkewerState(worldIn, pos);
        }
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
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

    public void updateSkewerState(World world, BlockPos pos) {
        // Both distances are 1, so the overload's branch for a moved spike never runs from here,
        // and only the cell directly in front is handled.
        EnumFacing facing = world.func_180495_p(pos).func_177229_b(BlockDirectional.field_176387_N);
        int distance = 1;
        int oldDistance = 1;
        updateSkewerState(world, pos, facing, distance, oldDistance);
    }

    /**
     * The entity search covers only the skewer's own cell, not the spike's cell, so an entity
     * standing on the spike alone does not keep it out.
     */
    private void updateSkewerState(World world, BlockPos pos, EnumFacing direction, int newDistance, int previousDistance) {
        if (newDistance != previousDistance) {
            BlockPos oldPos = pos.func_177967_a(direction, previousDistance);
            removeSpike(world, oldPos);
        }

        BlockPos spikePos = pos.func_177967_a(direction, newDistance);
        AxisAlignedBB axisalignedbb = CELL_AABB.func_186670_a(pos);
        List<? extends Entity> list = world.func_72839_b(null, axisalignedbb);

        if (!world.field_72995_K) {
            // An empty cell retracts the spike; while an entity is present nothing is removed, and
            // the check below keeps the cycle going.
            if (list.isEmpty()) {
                removeSpike(world, spikePos);
            }
        }

        if (world.func_180495_p(spikePos).func_177230_c() == ModBlocks.SPIKE) { // Spike still out: check again later
            world.func_175684_a(new BlockPos(pos), this, 40);
        }
    }

    /**
     * Does nothing unless the cell holds ModBlocks.SPIKE, so it can be called on any position; the
     * sound plays at the centre of that cell.
     */
    public void removeSpike(World world, BlockPos pos) {
        if (world.func_180495_p(pos).func_177230_c() == ModBlocks.SPIKE) {
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            world.func_184148_a(null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, ModSounds.SPIKES_DEACTIVATE, SoundCategory.BLOCKS, 1, 1);
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // Takes the facing from the state passed in and steps one cell ahead, matching where
        // func_180634_a places the spike.
        BlockPos spikePos = pos.func_177967_a(state.func_177229_b(BlockDirectional.field_176387_N), 1);

        removeSpike(worldIn, spikePos);

        super.func_180663_b(worldIn, pos, state);
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {

        EnumFacing facing = world.func_180495_p(pos).func_177229_b(BlockDirectional.field_176387_N);
        BlockPos spikePos = pos.func_177967_a(facing, 1);

        if (!world.field_72995_K) {

            // Hardness is read from the default state of whatever block is in the target cell. For
            // example, 2.0 passes the range check below, while 5.0 or any negative value leaves
            // that cell untouched.
            float hardness = world.func_180495_p(spikePos).func_177230_c().func_176223_P().func_185887_b(world, spikePos);

            if (hardness <= 4.0F && hardness >= 0.0F) {

                // The activate sound plays only when the spike is not already out, so repeated
                // contact does not replay it.
                if (world.func_180495_p(spikePos).func_177230_c() != ModBlocks.SPIKE) {
                    world.func_184148_a(null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, ModSounds.SPIKES_ACTIVATE, SoundCategory.BLOCKS, 1, 1);
                }
                // Overwrites the target cell with a spike facing the same way. The check that
                // follows removes it again at once if no entity is in the skewer's own cell;
                // otherwise the schedule below keeps it checked.
                world.func_175656_a(spikePos, ModBlocks.SPIKE.func_176223_P().func_177226_a(BlockSpike.field_176387_N, facing));
                updateSkewerState(world, pos);
                world.func_175684_a(new BlockPos(pos), this, 20);
            }
        }
    }

}
