// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_LARGE, FLAME, SPELL_MOB, SPELL_WITCH, BLOCK_CRACK }
