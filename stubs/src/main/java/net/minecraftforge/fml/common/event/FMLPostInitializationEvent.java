// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPostInitializationEvent {
    /**
     * No getters, unlike Forge.
     */
    private final Side side;

    public FMLPostInitializationEvent(Side side) {
        this.side = side;
    }

}
