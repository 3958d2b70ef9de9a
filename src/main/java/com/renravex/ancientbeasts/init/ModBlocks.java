/*
 * Creates the mod's five blocks once as static constants and hands them to Forge on the block and
 * item registry events. BLOCKS is the single list both handlers read. A block added as a constant
 * but left out of the array gets neither a block registration nor an item form. The item handler
 * copies each block's registry name, so it relies on the block constructors having set one.
 */
package com.renravex.ancientbeasts.init;

import com.renravex.ancientbeasts.AncientBeasts;
import com.renravex.ancientbeasts.blocks.BlockBase;
import com.renravex.ancientbeasts.blocks.BlockDirectionalAB;
import com.renravex.ancientbeasts.blocks.BlockRotatedPillarBase;
import com.renravex.ancientbeasts.blocks.BlockSkewer;
import com.renravex.ancientbeasts.blocks.BlockSpike;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's blocks, registered with an item block each on the registry events.
 */
@Mod.EventBusSubscriber(modid = AncientBeasts.MODID)
public class ModBlocks {

    public static final Block SKEWER = new BlockSkewer("skewer");
    public static final Block SPIKE = new BlockSpike("spike");
    public static final Block PLAIN_BLOCK = new BlockBase("plain_block", Material.field_151576_e, SoundType.field_185851_d, 1.5F);
    public static final Block DIRECTIONAL_BLOCK = new BlockDirectionalAB("directional_block", Material.field_151576_e, SoundType.field_185851_d, 1.5F);
    public static final Block PILLAR = new BlockRotatedPillarBase("pillar", Material.field_151575_d, SoundType.field_185848_a, 2.0F, true, 5);

    public static final Block[] BLOCKS = {SKEWER, SPIKE, PLAIN_BLOCK, DIRECTIONAL_BLOCK, PILLAR};

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Registers every entry of BLOCKS in array order; the skewer comes first, which the load
        // test's report check expects.
        event.getRegistry().registerAll(BLOCKS);
    }

    @SubscribeEvent
    public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
        for (Block block : BLOCKS) {
            // Each ItemBlock takes its block's registry name, so a block and its item share one
            // id. The tests rely on this when they look up an item by a block's registry name.
            event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        }
    }
}
