// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase {
    /**
     * Arguments ignored; never runs.
     */
    public EntityAIMate(EntityAnimal animal, double speed) {}
}
