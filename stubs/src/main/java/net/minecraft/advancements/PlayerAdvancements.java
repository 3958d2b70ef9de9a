// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class PlayerAdvancements {
    private final EntityPlayerMP player;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
    private final Map<Advancement, List<Object[]>> listeners = new HashMap<>();

    /**
     * Takes only the player and starts with empty progress; Minecraft's also loads saved progress
     * from a file.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PlayerAdvancements(EntityPlayerMP player) {
        this.player = player;
        for (Advancement advancement : new AdvancementManager().func_192780_b()) {
            progress.put(advancement, new AdvancementProgress(advancement.func_192073_f().keySet()));
            for (Map.Entry<String, JsonObject> criterion : advancement.func_192073_f().entrySet()) {
                ICriterionTrigger trigger = CriteriaTriggers.func_192119_a(new ResourceLocation(criterion.getValue().get("trigger").getAsString()));
                if (trigger != null) {
                    JsonObject conditions = criterion.getValue().has("conditions") ? criterion.getValue().getAsJsonObject("conditions") : new JsonObject();
                    ICriterionInstance instance = trigger.func_192166_a(conditions, null);
                    ICriterionTrigger.Listener listener = new ICriterionTrigger.Listener(instance, advancement, criterion.getKey());
                    trigger.func_192165_a(this, listener);
                    listeners.computeIfAbsent(advancement, a -> new ArrayList<>()).add(new Object[] {trigger, listener});
                }
            }
        }
    }

    /**
     * Grants no rewards or announcements, and drops listeners only on completion, not per
     * criterion as Minecraft does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean func_192750_a(Advancement advancement, String criterionName) {
        AdvancementProgress p = func_192747_a(advancement);
        boolean granted = p.func_192109_a(criterionName);
        if (granted && p.func_192105_a()) {
            for (Object[] listener : listeners.getOrDefault(advancement, new ArrayList<>())) {
                ((ICriterionTrigger) listener[0]).func_192164_b(this, (ICriterionTrigger.Listener) listener[1]);
            }
        }
        return granted;
    }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.func_192073_f().keySet()));
    }
}
