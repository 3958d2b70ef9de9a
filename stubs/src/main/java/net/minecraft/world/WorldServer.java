// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, int dimension) {
        super(false, dimension);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    @Override
    public boolean func_72838_d(Entity entity) {
        // Minecraft adds players to this list at login, not on spawn.
        if (entity instanceof EntityPlayerMP) {
            server.func_184103_al().func_181057_v().add((EntityPlayerMP) entity);
        }
        return super.func_72838_d(entity);
    }

    /** Sends particles to the clients; a count of 0 makes the offsets their motion. */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {
        // count is ignored and one record is made per call.
        func_175688_a(type, x, y, z, dx * speed, dy * speed, dz * speed, params);
    }

    @Nullable
    public Entity func_175733_a(UUID uuid) {
        for (Entity entity : field_72996_f) {
            if (entity.func_110124_au().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }
}
