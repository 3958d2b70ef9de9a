// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.pathfinding;

public enum PathNodeType { WATER }
