package com.renravex.ancientbeasts.entity.Entities.magic;

/**
 * Kinds of magic an IMagicUser can cast, each with the id synced to clients and the colour of
 * its particles.
 */
public enum MagicType {
    NONE(0, 0.0D, 0.0D, 0.0D),
    NECROMANCY(1, 0.3D, 0.45D, 0.3D),
    SOUL(2, 0.5D, 0.7D, 0.9D);

    private final int id;
    private final double[] particleColor;

    MagicType(int id, double red, double green, double blue) {
        this.id = id;
        this.particleColor = new double[] {red, green, blue};
    }

    public int getId() {
        return this.id;
    }

    public double getRed() {
        return this.particleColor[0];
    }

    public double getGreen() {
        return this.particleColor[1];
    }

    public double getBlue() {
        return this.particleColor[2];
    }

    public static MagicType getFromId(int id) {
        for (MagicType type : values()) {
            if (type.id == id) {
                return type;
            }
        }

        return NONE;
    }
}
