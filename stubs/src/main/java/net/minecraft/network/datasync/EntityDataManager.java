// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId;

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    // Keys are numbered across all classes, so no two ever clash.
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> cls, DataSerializer<T> serializer) {
        // No cap applies here, unlike Minecraft, which rejects ids above 254.
        return serializer.func_187161_a(nextId++);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        }
        entries.put(key.func_187155_a(), new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> entry = (DataEntry<T>) entries.get(key.func_187155_a());
        if (entry == null) {
            throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " for " + entity);
        }
        return entry;
    }

    public <T> T func_187225_a(DataParameter<T> key) { return entry(key).value; }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> entry = entry(key);
        // No dirty flag is set for syncing, unlike Minecraft; only the entity's change hook runs.
        if (!Objects.equals(value, entry.value)) {
            entry.value = value;
            entity.func_184206_a(key);
        }
    }

    public List<DataEntry<?>> func_187231_c() {
        List<DataEntry<?>> copy = new ArrayList<>();
        for (DataEntry<?> entry : entries.values()) {
            copy.add(entry.copy());
        }
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_187218_a(List<DataEntry<?>> newEntries) {
        for (DataEntry<?> incoming : newEntries) {
            DataEntry entry = entries.get(incoming.key.func_187155_a());
            if (entry != null) {
                entry.value = incoming.value;
                entity.func_184206_a(incoming.key);
            }
        }
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        DataEntry<T> copy() { return new DataEntry<>(key, value); }
    }
}
