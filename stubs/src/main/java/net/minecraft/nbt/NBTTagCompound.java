// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    /**
     * Stored as a Boolean, so reading it back as a number gives 0 here; Minecraft stores a byte,
     * so it reads as 1.
     */
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public void func_74776_a(String key, float value) { tags.put(key, value); }

    public int func_74762_e(String key) { return get(key, Number.class, 0).intValue(); }
    public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }
    public double func_74769_h(String key) { return get(key, Number.class, 0.0D).doubleValue(); }
    public float func_74760_g(String key) { return get(key, Number.class, 0.0F).floatValue(); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public void func_186854_a(String key, UUID value) {
        tags.put(key + "Most", value.getMostSignificantBits());
        tags.put(key + "Least", value.getLeastSignificantBits());
    }

    public boolean func_186855_b(String key) { return tags.containsKey(key + "Most") && tags.containsKey(key + "Least"); }

    public UUID func_186857_a(String key) {
        return new UUID(get(key + "Most", Number.class, 0L).longValue(), get(key + "Least", Number.class, 0L).longValue());
    }

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = tags.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }
}
