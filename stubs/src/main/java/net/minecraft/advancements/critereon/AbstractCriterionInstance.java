// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class AbstractCriterionInstance implements ICriterionInstance {
    /**
     * Ignores the id that Minecraft's keeps.
     */
    public AbstractCriterionInstance(ResourceLocation criterion) {
    }
}
