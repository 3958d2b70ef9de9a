// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration) {
        this(potion, duration, 0, false, true);
    }

    /**
     * Ambient and particle flags are dropped, unlike Minecraft.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() { return potion; }

    public boolean func_76455_a() { return --duration > 0; }
}
