// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final Class<T> valueClass;

    /**
     * Drops the name that Minecraft's keeps.
     */
    protected PropertyEnum(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
        return new PropertyEnum<>(name, valueClass);
    }

    @Override public Collection<T> func_177700_c() { return Arrays.asList(valueClass.getEnumConstants()); }
}
