// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    /**
     * Minecraft looks these up in the potion registry, not new objects.
     */
    public static final Potion field_76421_d = new Potion().setRegistryName("minecraft:slowness");
    public static final Potion field_76437_t = new Potion().setRegistryName("minecraft:weakness");
}
