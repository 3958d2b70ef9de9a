// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private static final Map<ResourceLocation, Advancement> ADVANCEMENTS = new LinkedHashMap<>();

    /**
     * This is the only way advancements enter this stub, and it keeps only their criteria;
     * Minecraft's manager reads advancement files itself.
     */
    public static void load(ResourceLocation id, JsonObject json) {
        Map<String, JsonObject> criteria = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("criteria").entrySet()) {
            criteria.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        ADVANCEMENTS.put(id, new Advancement(criteria));
    }

    @Nullable
    public Advancement func_192778_a(ResourceLocation id) { return ADVANCEMENTS.get(id); }

    public Collection<Advancement> func_192780_b() { return ADVANCEMENTS.values(); }
}
