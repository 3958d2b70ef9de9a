// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * Plain insertion-ordered maps; Forge's registries also assign numeric ids.
     */
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<>();
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry.Simple<>();
    public static final IForgeRegistry<EntityEntry> ENTITIES = new IForgeRegistry.Simple<>();
}
