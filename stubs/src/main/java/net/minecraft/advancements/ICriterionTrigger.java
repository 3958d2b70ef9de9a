// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger<T extends ICriterionInstance> {
    ResourceLocation func_192163_a();

    void func_192165_a(PlayerAdvancements advancements, Listener<T> listener);

    void func_192164_b(PlayerAdvancements advancements, Listener<T> listener);

    void func_192167_a(PlayerAdvancements advancements);

    T func_192166_a(JsonObject json, JsonDeserializationContext context);

    /**
     * Lacks Minecraft's equals and hashCode, so listeners match only by identity.
     */
    class Listener<T extends ICriterionInstance> {
        private final T criterionInstance;
        private final Advancement advancement;
        private final String criterionName;

        public Listener(T criterionInstance, Advancement advancement, String criterionName) {
            this.criterionInstance = criterionInstance;
            this.advancement = advancement;
            this.criterionName = criterionName;
        }

        public void func_192159_a(PlayerAdvancements advancements) {
            advancements.func_192750_a(advancement, criterionName);
        }
    }
}
