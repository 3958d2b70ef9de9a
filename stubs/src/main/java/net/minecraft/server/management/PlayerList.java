// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() { return players; }

    /**
     * Packets are only recorded here, not sent to players.
     */
    public void func_148540_a(Packet<?> packet) {
        if (!players.isEmpty()) {
            sentPackets.add(packet);
        }
    }
}
