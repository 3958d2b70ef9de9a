// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class CriteriaTriggers {
    /**
     * Starts empty; Minecraft's class also registers all of its built-in triggers.
     */
    private static final Map<ResourceLocation, ICriterionTrigger<?>> REGISTRY = new HashMap<>();

    public static <T extends ICriterionTrigger<?>> T func_192118_a(T trigger) {
        if (REGISTRY.containsKey(trigger.func_192163_a())) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
        }
        REGISTRY.put(trigger.func_192163_a(), trigger);
        return trigger;
    }

    @Nullable
    public static ICriterionTrigger<?> func_192119_a(ResourceLocation id) { return REGISTRY.get(id); }

    public static Iterable<? extends ICriterionTrigger<?>> func_192120_a() { return REGISTRY.values(); }
}
