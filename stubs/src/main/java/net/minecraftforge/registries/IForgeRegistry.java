// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValuesCollection();

    List<V> getValues();

    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        /**
         * No numeric ids, freezing or overrides as in Forge.
         */
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            ResourceLocation key = value.getRegistryName();
            if (key == null) {
                throw new NullPointerException("Can't use a null-name for the registry, object " + value);
            }
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("The name " + key + " has been registered twice");
            }
            entries.put(key, value);
        }

        @Override public V getValue(ResourceLocation key) { return entries.get(key); }
        /**
         * Live, modifiable views; Forge returns unmodifiable ones.
         */
        @Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
        @Override public Collection<V> getValuesCollection() { return entries.values(); }
        @Override public List<V> getValues() { return new ArrayList<>(entries.values()); }
    }
}
