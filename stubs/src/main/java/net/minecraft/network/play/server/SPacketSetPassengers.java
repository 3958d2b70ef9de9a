// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.network.play.server;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/**
 * Unlike Minecraft's, this packet cannot be written or handled.
 */
public class SPacketSetPassengers implements Packet<Object> {
    private final int entityId;
    private final int[] passengerIds;

    public SPacketSetPassengers(Entity entity) {
        this.entityId = entity.func_145782_y();
        List<Entity> passengers = entity.func_184188_bt();
        this.passengerIds = new int[passengers.size()];
        for (int i = 0; i < passengerIds.length; i++) {
            passengerIds[i] = passengers.get(i).func_145782_y();
        }
    }

}
