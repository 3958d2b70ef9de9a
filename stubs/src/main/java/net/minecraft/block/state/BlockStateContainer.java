// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private final List<IBlockState> validStates = new ArrayList<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Keeps argument order; Minecraft's sorts properties by name, which can change the base
        // state.
        this.properties = Arrays.asList(properties);
        build(0, new LinkedHashMap<>());
    }

    private void build(int index, Map<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            StateImplementation state = new StateImplementation(Collections.unmodifiableMap(new LinkedHashMap<>(values)));
            states.put(state.values, state);
            validStates.add(state);
            return;
        }
        IProperty<?> property = properties.get(index);
        for (Comparable<?> value : property.func_177700_c()) {
            values.put(property, value);
            build(index + 1, values);
        }
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            }
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            }
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            // A value the property lacks gives null here; Minecraft throws
            // IllegalArgumentException.
            return states.get(changed);
        }

    }
}
