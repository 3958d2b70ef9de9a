/*
 * Interface for mobs that cast spells, plus a static helper that shows the spell as two coloured
 * particles. The helper does nothing on a server world. It reads the magic type for the colour, so
 * getMagicType must not return null while it runs.
 */
package com.renravex.ancientbeasts.util;

import com.renravex.ancientbeasts.entity.Entities.magic.MagicType;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;

/**
 * A mob that casts magic: it keeps a casting countdown and the type of the magic it casts.
 */
public interface IMagicUser {

    boolean isUsingMagic();

    int getMagicUseTicks();

    void setMagicUseTicks(int magicUseTicks);

    MagicType getMagicType();

    void setMagicType(MagicType magicType);

    static <T extends EntityLivingBase & IMagicUser> void spawnMagicParticles(T mob) {
        if (!mob.field_70170_p.field_72995_K) {
            return;
        }

        MagicType type = mob.getMagicType();
        // Body yaw in degrees times 0.017453292 gives radians. A cosine of the tick count times
        // 0.6662 then sways the angle by up to 0.25 radians either way.
        float angle = mob.field_70761_aq * 0.017453292F + MathHelper.func_76134_b(mob.field_70173_aa * 0.6662F) * 0.25F;
        float cos = MathHelper.func_76134_b(angle);
        float sin = MathHelper.func_76126_a(angle);
        double y = mob.field_70163_u + mob.field_70131_O - 0.1D;
        // The two particles sit 0.6 blocks either side of the mob along that swaying line, 0.1
        // below the top of its box, tinted by the type's colour.
        mob.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, mob.field_70165_t + cos * 0.6D, y, mob.field_70161_v + sin * 0.6D, type.getRed(), type.getGreen(), type.getBlue());
        mob.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, mob.field_70165_t - cos * 0.6D, y, mob.field_70161_v - sin * 0.6D, type.getRed(), type.getGreen(), type.getBlue());
    }
}
