// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        // Creates no real network channel.
        return new SimpleNetworkWrapper(name);
    }
}
