// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * Abstract here; the game's villager is concrete.
 */
public abstract class EntityVillager extends net.minecraft.entity.EntityAgeable {
    public EntityVillager(World world) {
        super(world);
    }
}
