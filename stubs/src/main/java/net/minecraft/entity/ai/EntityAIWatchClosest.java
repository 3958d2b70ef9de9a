// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    /**
     * Arguments ignored; task never runs.
     */
    public EntityAIWatchClosest(EntityLiving entity, Class<?> watchTarget, float maxDistance) {}

    public EntityAIWatchClosest(EntityLiving entity, Class<?> watchTarget, float maxDistance, float chance) {}
}
