// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.network.datasync;

/**
 * Minecraft compares parameters by id; this stub by identity.
 */
public class DataParameter<T> {
    private final int id;
    private final DataSerializer<T> serializer;

    public DataParameter(int id, DataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() { return id; }
}
