// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * Abstract here; the game's rabbit is concrete.
 */
public abstract class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World world) {
        super(world);
    }
}
