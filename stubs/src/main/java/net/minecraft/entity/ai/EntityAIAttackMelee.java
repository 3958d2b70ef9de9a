// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackMelee extends EntityAIBase {
    /**
     * Arguments ignored; never runs.
     */
    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {}
}
