// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    /**
     * Ignores arguments, including the unseen-memory ticks; never runs.
     */
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {}

    public EntityAINearestAttackableTarget<T> func_190882_b(int unseenMemoryTicks) { return this; }
}
