/*
 * JUnit runs load once, before any test instance exists, so subclass field initialisers may
 * already call player or spawn. Each test method gets a fresh instance and so a fresh world. The
 * loaded mod and its registries are shared by all tests in the class. Tests advance time only
 * through tick.
 */
package com.renravex.ancientbeasts;

import java.io.File;
import java.nio.file.Files;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;

/** Loads the mod once through the launcher with a written config, and gives each test a night-time server world. */
public abstract class ModTestBase {
    protected final WorldServer world = new WorldServer(new MinecraftServer(), 0);

    {
        // Runs after the world field, in textual order, and before any subclass field. Time 18000
        // is night, which the daylight-sensitive mobs in the tests need.
        world.func_72877_b(18000);
    }

    @BeforeClass
    public static void load() throws Exception {
        File dir = Files.createTempDirectory("config").toFile();
        Files.write(new File(dir, "ancientbeasts.cfg").toPath(), ("general {\n D:GlobalDamageMultiplier=2.0\n D:GlobalHealthMultiplier=1.5\n"
                + " D:GlobalArmor=1.0\n D:VesselHealthBonus=12.0\n I:iceSpikesCooldown=30\n I:frostWandCooldown=50\n}\n").getBytes());
        Launcher.load(Side.CLIENT, dir);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Entity> T spawn(World w, String name, double x, double y, double z) {
        // The name is a path under the ancientbeasts namespace. The unchecked cast means a wrong T
        // only fails where the caller uses the result.
        T entity = (T) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ancientbeasts", name)).newInstance(w);
        entity.func_70107_b(x, y, z);
        w.func_72838_d(entity);
        return entity;
    }

    protected EntityPlayerMP player(double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70107_b(x, y, z);
        // Players ignore gravity so they stay at the height given.
        player.func_189654_d(true);
        world.func_72838_d(player);
        return player;
    }

    protected void tick(int n) {
        for (int i = 0; i < n; i++) {
            // One world update per step; n of 0 or less does nothing.
            world.func_72835_b();
        }
    }
}
