/*
 * Block with a single six-way facing property, field_176387_N. The constructor sets a NORTH
 * default and placement picks the facing from the placer. The other methods turn that facing into
 * an int and back, rotate or mirror it, and declare it as the block's only state property.
 */
package com.renravex.ancientbeasts.blocks;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDirectionalAB extends BlockDirectional {

    public BlockDirectionalAB(String name, Material materialIn, SoundType type, float hardness) {
        super(materialIn);

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(type);
        this.func_149711_c(hardness);
        // States built from func_176223_P start from this NORTH facing, and every method below
        // builds its states that way.
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockDirectionalAB.field_176387_N, EnumFacing.NORTH));

        this.func_149647_a(AncientBeasts.BEASTSTAB);
    }

    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // The facing comes only from the block position and the placer, through
        // EnumFacing.func_190914_a; the clicked face and hit coordinates are ignored.
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_190914_a(pos, placer));
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // This method and func_176201_c below form a pair. EnumFacing.func_82600_a turns the int
        // into a facing and func_176745_a turns the facing back, so the facing is all the int
        // holds.
        return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(field_176387_N).func_176745_a();
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Only the facing changes; rotating a state that holds no other property leaves nothing
        // else to carry over.
        return state.func_177226_a(field_176387_N, rot.func_185831_a(state.func_177229_b(field_176387_N)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_176387_N)));
    }

    protected BlockStateContainer func_180661_e()
    {
        // The container must list field_176387_N, because every other method here reads or sets
        // that property on this block's states.
        return new BlockStateContainer(this, new IProperty[] {field_176387_N});
    }

}
