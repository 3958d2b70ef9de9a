/*
 * Generic block whose constructor sets the given name as both registry name and func_149663_c
 * name, along with a sound type, a hardness and the AncientBeasts.BEASTSTAB tab.
 */
package com.renravex.ancientbeasts.blocks;

import com.renravex.ancientbeasts.AncientBeasts;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockBase extends Block {

    public BlockBase(String name, Material materialIn, SoundType type, float hardness) {

        super(materialIn);

        setRegistryName(name);
        func_149663_c(name);
        func_149672_a(type);
        func_149711_c(hardness);
        func_149647_a(AncientBeasts.BEASTSTAB);
    }
}
