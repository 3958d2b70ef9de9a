// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient(int dimension) {
        super(true, dimension);
    }
}
