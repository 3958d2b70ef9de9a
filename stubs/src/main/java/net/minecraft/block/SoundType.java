// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType field_185852_e = new SoundType("metal");

    private final String name;

    /**
     * Holds a name, not sounds.
     */
    public SoundType(String name) {
        this.name = name;
    }

}
