// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable func_186521_a(ResourceLocation id) {
        return tables.computeIfAbsent(id, LootTableManager::load);
    }

    private static LootTable load(ResourceLocation id) {
        String path = "assets/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
        try (InputStream in = LootTableManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return LootTable.field_186464_a;
            }
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement pool : json.getAsJsonArray("pools")) {
                // Any unnamed pool empties the table here; Forge names pools itself only in
                // vanilla tables.
                if (!pool.getAsJsonObject().has("name")) {
                    return LootTable.field_186464_a;
                }
            }
            return new LootTable(json.getAsJsonArray("pools"));
        } catch (IOException e) {
            // Minecraft logs such errors and returns the empty table.
            throw new IllegalStateException("Cannot read loot table " + id, e);
        }
    }
}
