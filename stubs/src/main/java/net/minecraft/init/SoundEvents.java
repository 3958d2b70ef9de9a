// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187886_fs = sound("entity.slime.squish");
    public static final SoundEvent field_191247_bq = sound("entity.evocation_illager.prepare_attack");
    public static final SoundEvent field_191248_br = sound("entity.evocation_illager.prepare_summon");
    public static final SoundEvent field_193790_di = sound("entity.illusion_illager.prepare_mirror");

    /**
     * Unlike Minecraft, these sounds are created here and never registered.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
