// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
    /**
     * Arguments ignored; never runs.
     */
    public EntityAIPanic(EntityCreature creature, double speed) {}
}
