// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, this stub spawns no spell particles on the client while casting.
 */
public abstract class EntitySpellcasterIllager extends EntityMob {
    private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(EntitySpellcasterIllager.class, DataSerializers.field_187191_a);
    protected int field_193091_bu;

    public EntitySpellcasterIllager(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPELL, (byte) 0);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.field_193091_bu = compound.func_74762_e("SpellTicks");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("SpellTicks", this.field_193091_bu);
    }

    public boolean func_193082_dl() {
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(SPELL) > 0 : this.field_193091_bu > 0;
    }

    /**
     * Only sets the synced byte, while Minecraft also keeps the active spell in a field on the
     * server.
     */
    public void func_193081_a(SpellType spellType) {
        this.field_70180_af.func_187227_b(SPELL, (byte) spellType.ordinal());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (this.field_193091_bu > 0) {
            --this.field_193091_bu;
        }
    }

    @Nullable
    protected abstract SoundEvent func_193086_dk();

    /**
     * Minecraft also has DISAPPEAR and BLINDNESS and gives each type a particle colour.
     */
    public enum SpellType { NONE, SUMMON_VEX, FANGS, WOLOLO }

    public abstract class AIUseSpell extends EntityAIBase {
        protected int field_193321_c;
        protected int field_193322_d;

        @Override
        public boolean func_75250_a() {
            return EntitySpellcasterIllager.this.func_70638_az() != null && !EntitySpellcasterIllager.this.func_193082_dl()
                    && EntitySpellcasterIllager.this.field_70173_aa >= this.field_193322_d;
        }

        @Override
        public boolean func_75253_b() {
            return EntitySpellcasterIllager.this.func_70638_az() != null && this.field_193321_c > 0;
        }

        @Override
        public void func_75249_e() {
            this.field_193321_c = this.func_190867_m();
            EntitySpellcasterIllager.this.field_193091_bu = this.func_190869_f();
            this.field_193322_d = EntitySpellcasterIllager.this.field_70173_aa + this.func_190872_i();
            SoundEvent sound = this.func_190871_k();
            if (sound != null) {
                EntitySpellcasterIllager.this.func_184185_a(sound, 1.0F, 1.0F);
            }
            EntitySpellcasterIllager.this.func_193081_a(this.func_193320_l());
        }

        @Override
        public void func_75246_d() {
            --this.field_193321_c;
            if (this.field_193321_c == 0) {
                this.func_190868_j();
                SoundEvent sound = EntitySpellcasterIllager.this.func_193086_dk();
                if (sound != null) {
                    EntitySpellcasterIllager.this.func_184185_a(sound, 1.0F, 1.0F);
                }
            }
        }

        protected abstract void func_190868_j();

        protected int func_190867_m() { return 20; }

        protected abstract int func_190869_f();

        protected abstract int func_190872_i();

        @Nullable
        protected abstract SoundEvent func_190871_k();

        protected abstract SpellType func_193320_l();
    }
}
