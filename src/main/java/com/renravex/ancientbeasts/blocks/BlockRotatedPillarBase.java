/*
 * Pillar block with an axis property that defaults to Y. Its wood flag and flammability come from
 * constructor arguments and are reported unchanged for every position and face.
 */
package com.renravex.ancientbeasts.blocks;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRotatedPillarBase extends BlockRotatedPillar {

    /**
     * Both fields are public and unguarded, so a change made after construction is seen by the
     * next isWood or getFlammability call.
     */
    public boolean isWood;
    public int flamability;

    public BlockRotatedPillarBase(String name, Material materialIn, SoundType type, float hardness, boolean isWood, int flamability) {
        super(materialIn);

        setRegistryName(name);
        func_149663_c(name);
        func_149672_a(type);
        func_149711_c(hardness);
        // Y is the starting axis for states built from the default state.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockRotatedPillarBase.field_176298_M, EnumFacing.Axis.Y));
        func_149647_a(AncientBeasts.BEASTSTAB);

        this.isWood = isWood;
        this.flamability = flamability;
    }

    @Override
    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return isWood;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return flamability;
    }
}
