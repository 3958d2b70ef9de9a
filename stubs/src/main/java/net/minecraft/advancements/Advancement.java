// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.Map;

public class Advancement {
    private final Map<String, JsonObject> criteria;

    public Advancement(Map<String, JsonObject> criteria) {
        this.criteria = criteria;
    }

    /**
     * Minecraft keeps Criterion objects here, not JSON.
     */
    public Map<String, JsonObject> func_192073_f() { return criteria; }
}
