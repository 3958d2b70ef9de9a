// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> required;
    private final Set<String> obtained = new HashSet<>();

    public AdvancementProgress(Set<String> required) {
        this.required = required;
    }

    public boolean func_192109_a(String criterion) { return required.contains(criterion) && obtained.add(criterion); }

    /**
     * Every criterion is required; with no criteria this returns true, unlike Minecraft.
     */
    public boolean func_192105_a() { return obtained.containsAll(required); }
}
