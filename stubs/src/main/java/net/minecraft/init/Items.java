// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_151055_y = register("stick");
    public static final Item field_151103_aS = register("bone");
    public static final Item field_151166_bC = register("emerald");

    /**
     * Unlike Minecraft, these items get no creative tab.
     */
    private static Item register(String name) {
        Item item = new Item().setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item.func_77655_b(name));
        return item;
    }
}
