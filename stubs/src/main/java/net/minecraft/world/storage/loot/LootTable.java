// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new JsonArray());

    private final JsonArray pools;

    public LootTable(JsonArray pools) {
        this.pools = pools;
    }

    /**
     * Ignores conditions, bonus rolls and luck; a roll landing on a non-item entry adds nothing,
     * while Minecraft follows loot_table entries into the named table.
     */
    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> loot = new ArrayList<>();
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            int rolls = range(pool.get("rolls"), rand);
            JsonArray entries = pool.getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) {
                total += weight(e.getAsJsonObject());
            }
            for (int i = 0; i < rolls && total > 0; i++) {
                int pick = rand.nextInt(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= weight(entry);
                    if (pick < 0) {
                        ItemStack stack = generate(entry, rand);
                        if (!stack.func_190926_b()) {
                            loot.add(stack);
                        }
                        break;
                    }
                }
            }
        }
        return loot;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static ItemStack generate(JsonObject entry, Random rand) {
        if (!"item".equals(entry.get("type").getAsString())) {
            return ItemStack.field_190927_a;
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
        ItemStack stack = new ItemStack(item);
        // Only set_count and set_data take effect; Minecraft applies every listed function whose
        // conditions hold.
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                JsonObject function = f.getAsJsonObject();
                String name = new ResourceLocation(function.get("function").getAsString()).func_110623_a();
                if (name.equals("set_count")) {
                    stack.func_190920_e(range(function.get("count"), rand));
                } else if (name.equals("set_data")) {
                    stack.func_77964_b(range(function.get("data"), rand));
                }
            }
        }
        return stack;
    }

    private static int range(JsonElement value, Random rand) {
        if (value.isJsonObject()) {
            int min = value.getAsJsonObject().get("min").getAsInt();
            int max = value.getAsJsonObject().get("max").getAsInt();
            return min + rand.nextInt(max - min + 1);
        }
        return value.getAsInt();
    }
}
