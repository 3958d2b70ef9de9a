// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    private PlayerAdvancements advancements;

    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    /**
     * Built lazily here; the game gets them from the server.
     */
    public PlayerAdvancements func_192039_O() {
        if (advancements == null) {
            advancements = new PlayerAdvancements(this);
        }
        return advancements;
    }
}
