// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world.storage.loot;

import net.minecraft.world.WorldServer;

// Loot in the stand-in depends on no luck or killer, so the context carries nothing.
public class LootContext {
    public static class Builder {
        public Builder(WorldServer world) {}

        public LootContext func_186471_a() { return new LootContext(); }
    }
}
