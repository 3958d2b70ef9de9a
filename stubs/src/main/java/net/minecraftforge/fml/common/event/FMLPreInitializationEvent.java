// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    /**
     * No getters, unlike Forge.
     */
    private final Side side;

    public FMLPreInitializationEvent(Side side) {
        this.side = side;
    }

}
