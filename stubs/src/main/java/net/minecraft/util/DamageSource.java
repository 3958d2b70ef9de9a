// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();

    public final String field_76373_n;
    private boolean unblockable;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    /**
     * The entities are dropped, unlike Minecraft, whose sources keep them for getTrueSource and
     * getImmediateSource.
     */
    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob"); }
    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirect) { return new DamageSource("thrown"); }
    public static DamageSource func_188403_a(Entity source, Entity indirect) { return new DamageSource("mob"); }
    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirect) { return new DamageSource("indirectMagic").func_76348_h(); }

    public DamageSource func_76348_h() { this.unblockable = true; return this; }
    // Projectiles are not told apart from other damage in the stand-in.
    public DamageSource func_76349_b() { return this; }

    public boolean func_76363_c() { return unblockable; }
}
