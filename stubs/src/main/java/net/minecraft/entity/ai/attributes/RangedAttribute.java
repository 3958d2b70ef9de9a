// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, minimum, maximum;

    /**
     * Skips the game's checks on minimum, maximum and default.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override public String func_111108_a() { return name; }
    @Override public double func_111109_a(double value) { return Math.max(minimum, Math.min(maximum, value)); }
    @Override public double func_111110_b() { return defaultValue; }
}
