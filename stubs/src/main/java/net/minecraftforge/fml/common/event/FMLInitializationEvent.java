// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    /**
     * No getters, unlike Forge.
     */
    private final Side side;

    public FMLInitializationEvent(Side side) {
        this.side = side;
    }

}
