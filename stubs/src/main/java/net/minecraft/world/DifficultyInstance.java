// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world;

// The stand-in world has one difficulty, so a place adds nothing to it.
public class DifficultyInstance {
}
