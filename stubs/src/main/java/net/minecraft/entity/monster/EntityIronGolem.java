// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Abstract here; the game's golem is concrete.
 */
public abstract class EntityIronGolem extends EntityCreature {
    public EntityIronGolem(World world) {
        super(world);
    }
}
