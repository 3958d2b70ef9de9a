/*
 * Defines a spellcasting illager boss that switches between combat and an inactive state, which is
 * synced through the INACTIVE data parameter. Hits that drop func_110143_aJ() below two thirds and
 * then one third of func_110138_aP() each spawn five EntityGhost and start a 400-tick countdown in
 * inactTicks. The server keeps the vessel inactive while that countdown runs or while
 * func_72935_r() is true, and at the end of the countdown it absorbs nearby ghosts. Three spell
 * tasks fire a tracked EntityVesselHead, launch a fan of EntityBall, and spawn EntityFakeDuplicate
 * illusions, which take 1 damage each time the vessel is hit. inactPhase and inactTicks are kept
 * in NBT.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveControl;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveRandom;
import com.renravex.ancientbeasts.init.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityVessel extends EntitySpellcasterIllager {

	public static final ResourceLocation LOOT = new ResourceLocation("ancientbeasts", "entities/Vessel");

	/**
	 * Entity id of the head currently tracked; 0 means none, which is what hasShotHead tests for.
	 */
	private static final DataParameter<Integer> HEAD_ID = EntityDataManager.<Integer>func_187226_a(EntityVessel.class,
			DataSerializers.field_187192_b);
	/**
	 * Written by func_70636_d on the server and restored in func_70037_a; read every tick on both
	 * sides.
	 */
	private static final DataParameter<Boolean> INACTIVE = EntityDataManager.func_187226_a(EntityVessel.class,
			DataSerializers.field_187198_h);

	/**
	 * A value of -1 means no facing has been captured yet; the first inactive tick stores the
	 * current one.
	 */
	private float previousYaw = -1.0F, previousPitch = -1.0F;
	private EntityVesselHead headShot;// client only

	/**
	 * Counts down by one per func_70636_d call from 400; while it is positive the server keeps
	 * INACTIVE set.
	 */
	private int inactTicks;
	/**
	 * Set to 0, 1 or 2 to record which health threshold has already spawned ghosts.
	 */
	private int inactPhase;

	public EntityVessel(World world) {
		super(world);
		this.func_70105_a(1.0F, 2.5F);
		this.field_70765_h = new AIMoveControl(this);
		this.field_70728_aV = 30;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityVessel.AIShootHead());
		this.field_70714_bg.func_75776_a(4, new EntityVessel.AIBallin());
		// The duplicate spell has priority 3, ahead of the two spell tasks at 4.
		this.field_70714_bg.func_75776_a(3, new EntityVessel.AIDuplicateHideNSeek());
		this.field_70714_bg.func_75776_a(8, new AIMoveRandom(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityMob.class));
		this.field_70715_bh.func_75776_a(2,
				(new EntityAINearestAttackableTarget(this, EntityPlayer.class, true)).func_190882_b(100));
		this.field_70715_bh.func_75776_a(3,
				(new EntityAINearestAttackableTarget(this, EntityVillager.class, false)).func_190882_b(100));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a((60d + AncientBeastsConfig.VesselHealthBonus) * AncientBeastsConfig.GlobalHealthMultiplier);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0 + AncientBeastsConfig.GlobalArmor);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(HEAD_ID, 0);
		this.field_70180_af.func_187214_a(INACTIVE, false);// inactive
	}

	private void setHeadShoot(int entityId) {
		this.field_70180_af.func_187227_b(HEAD_ID, entityId);
	}

	public boolean hasShotHead() {
		return field_70180_af.func_187225_a(HEAD_ID) != 0;
	}

	/**
	 * On the client the id is resolved to an entity once and cached; the cache is dropped whenever
	 * HEAD_ID changes.
	 */
	@Nullable
	public EntityVesselHead getHeadShoot() {
		if (!hasShotHead()) {
			return null;
		} else if (field_70170_p.field_72995_K) {
			if (headShot != null) {
				return headShot;
			} else {
				Entity entity = field_70170_p.func_73045_a(field_70180_af.func_187225_a(HEAD_ID));

				if (entity instanceof EntityVesselHead) {
					headShot = (EntityVesselHead) entity;
					return headShot;
				} else {
					return null;
				}
			}
		} else {
			return headShot;
		}
	}

	@Override
	public void func_70091_d(MoverType type, double x, double y, double z) {
		super.func_70091_d(type, x, y, z);
		func_145775_I();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_189654_d(true);

		// Only on the client, HEAD_ID is cleared once the head's field_70173_aa reaches 60; the
		// second getHeadShoot call is answered from the cache.
		if (getHeadShoot() != null && getHeadShoot().field_70173_aa >= 60 && field_70170_p.field_72995_K) {
			setHeadShoot(0);
		}

		if (this.isInactive()) {
			// INACTIVE is synced, so this branch runs on both sides: it lowers field_70181_x by
			// 0.06 each tick while field_70122_E is false, pins the facing and clears HEAD_ID.
			this.func_70661_as().func_75484_a(null, 0);
			if (!field_70122_E) {
				if (isInactive())
					field_70181_x -= 0.06F;
			} else {
				func_94061_f(true);
			}
			func_174810_b(true);
			// Hold the facing it had when it went dormant
			if (previousYaw == -1) {
				previousYaw = field_70177_z;
				previousPitch = field_70125_A;
			}
			func_70101_b(previousYaw, previousPitch);
			setHeadShoot(0);
		} else {
			func_94061_f(false);
			func_174810_b(false);
			// Resetting to -1 makes the next inactive spell capture a fresh facing instead of
			// reusing the old one.
			previousYaw = -1;
			previousPitch = -1;
		}
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		if (!field_70170_p.field_72995_K) {
			// This reads inactTicks before the decrement below. So on the tick it goes from 1 to
			// 0, INACTIVE is still true and the absorb step runs once, even if func_72935_r() is
			// false.
			this.setInactive(field_70170_p.func_72935_r() || inactTicks > 0);
		}

		if (inactTicks > 0) {
			inactTicks--;
		}
		// Once func_110143_aJ() is back up to func_110138_aP(), both thresholds are re-armed, so
		// both ghost waves can trigger again.
		if (this.func_110143_aJ() == this.func_110138_aP() && inactPhase != 0) {
			inactPhase = 0;
		}

		// Each ghost within 7 blocks is pushed by 10% of its offset from the vessel per tick; a
		// ghost 5 blocks east gets 0.5 westward. inactTicks below 20 includes 0, so the pull also
		// runs whenever INACTIVE is held by func_72935_r() alone.
		if (inactTicks < 20 && this.isInactive()) {
			List<EntityGhost> list = this.field_70170_p.func_72872_a(EntityGhost.class,
					this.func_174813_aQ().func_186662_g(7.0D));

			if (!list.isEmpty()) {
				for (EntityGhost ghost : list) {
					double pullX = (this.field_70165_t - ghost.field_70165_t) * 0.10D;
					double pullY = (this.field_70163_u - ghost.field_70163_u) * 0.10D;
					double pullZ = (this.field_70161_v - ghost.field_70161_v) * 0.10D;
					ghost.func_70024_g(pullX, pullY, pullZ);
				}
			}
		}

		// For each ghost in range, the ghost is removed, func_70691_i gets one twelfth of
		// func_110138_aP() (5 for 60), and particles appear at both the vessel and the ghost.
		// While the counter sits at 0 this repeats every tick that INACTIVE stays set.
		if (inactTicks == 0 && this.isInactive() && !field_70170_p.field_72995_K) {
			List<EntityGhost> list = this.field_70170_p.func_72872_a(EntityGhost.class,
					this.func_174813_aQ().func_186662_g(7.0D));

			if (!list.isEmpty()) {
				for (EntityGhost ghost : list) {
					ghost.func_70106_y();
					this.func_70691_i(this.func_110138_aP() / 12f);
					((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t, this.field_70163_u,
							this.field_70161_v, 0, 0.4, 0.4, 0.4, 1.0D);
					((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SPELL_WITCH, ghost.func_180425_c().func_177958_n(),
							ghost.func_180425_c().func_177956_o(), ghost.func_180425_c().func_177952_p(), 0, 0.4, 0.4, 0.4, 1.0D);
				}
			}
		}
	}

	protected SoundEvent func_193086_dk() {
		return null;
	}

	protected boolean func_70692_ba() {
		return false;
	}

	protected int func_70682_h(int currentAir) {
		return currentAir;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Returns false without touching duplicates or phases while INACTIVE is set or when
		// func_180431_b(source) is true.
		if (!this.func_180431_b(source) && !this.isInactive()) {

			if (!field_70170_p.field_72995_K) {

				// Only duplicates within 20 blocks whose getCreator() is this exact vessel take
				// the 1-point hit; illusions made by other vessels are left alone.
				List<EntityFakeDuplicate> list = this.field_70170_p.func_72872_a(
						EntityFakeDuplicate.class, this.func_174813_aQ().func_186662_g(20D));

				if (!list.isEmpty()) {
					for (EntityFakeDuplicate fakeDuplicate : list) {
						if (fakeDuplicate.getCreator() == this) {
							fakeDuplicate.func_70097_a(DamageSource.field_76376_m, 1F);
						}
					}
				}

				// The thresholds read func_110143_aJ() before super applies this hit. With
				// func_110138_aP() at 60, phase 1 needs a value below 40 before the hit, so a hit
				// from 45 to 35 only triggers on the next hit.
				if (this.func_110143_aJ() < this.func_110138_aP() / 3f * 2f && inactPhase == 0) {
					inactPhase = 1;
					inactTicks = 400;

					// Five ghosts appear one block up, at x and z offsets of -2 to 2, and the
					// sound plays once per ghost.
					for (int i = 0; i < 5; i++) {
						BlockPos spawnPos = new BlockPos(this)
								.func_177982_a(-2 + field_70146_Z.nextInt(5), 1, -2 + field_70146_Z.nextInt(5));
						EntityGhost ghost = new EntityGhost(field_70170_p);
						ghost.func_174828_a(spawnPos, 0, 0);
						ghost.func_180482_a(field_70170_p.func_175649_E(spawnPos), null);
						this.func_184185_a(ModSounds.GHOST_POSSESS, 1.0f, 1.0f);
						field_70170_p.func_72838_d(ghost);
					}
				}

				// This is not an else-if, so a phase-0 vessel already below one third passes both
				// checks in one call, reaches phase 2 and spawns ten ghosts.
				if (this.func_110143_aJ() < this.func_110138_aP() / 3f && inactPhase == 1) {
					inactPhase = 2;
					inactTicks = 400;
					for (int i = 0; i < 5; i++) {
						BlockPos spawnPos = new BlockPos(this)
								.func_177982_a(-2 + field_70146_Z.nextInt(5), 1, -2 + field_70146_Z.nextInt(5));
						EntityGhost ghost = new EntityGhost(field_70170_p);
						ghost.func_174828_a(spawnPos, 0, 0);
						ghost.func_180482_a(field_70170_p.func_175649_E(spawnPos), null);
						this.func_184185_a(ModSounds.GHOST_POSSESS, 1.0f, 1.0f);
						field_70170_p.func_72838_d(ghost);
					}
				}
			}
			return super.func_70097_a(source, amount);
		}
		return false;
	}

	/**
	 * The vessel is immune to potion effects.
	 */
	@Override
	public void func_70690_d(PotionEffect potioneffectIn) {
	}

	class AIDuplicateHideNSeek extends EntitySpellcasterIllager.AIUseSpell {
		private AIDuplicateHideNSeek() {
			super();
		}

		@Override
		public boolean func_75250_a() {
			if (!super.func_75250_a()) {
				return false;
			} else if (EntityVessel.this.func_110143_aJ() > EntityVessel.this.func_110138_aP() / 2f) {
				return false;
			} else {
				int duplicateCount = EntityVessel.this.field_70170_p.func_72872_a(EntityFakeDuplicate.class,
						EntityVessel.this.func_174813_aQ().func_186662_g(16.0D)).size();
				// The random value 1 to 12 must exceed the count of all EntityFakeDuplicate within
				// 16 blocks, whatever their creator. With 0 duplicates it always passes, with 8 it
				// passes 4 times in 12, and with 12 or more it never passes.
				return EntityVessel.this.field_70146_Z.nextInt(12) + 1 > duplicateCount;
			}
		}

		protected void func_190868_j() {
			// Eight illusions use the same offset pattern as the ghosts; each is tied to this
			// vessel by setCreator and given setLimitedLife(400).
			for (int i = 0; i < 8; i++) {
				BlockPos spawnPos = new BlockPos(EntityVessel.this).func_177982_a(-2 + field_70146_Z.nextInt(5), 1,
						-2 + field_70146_Z.nextInt(5));
				EntityFakeDuplicate illusion = new EntityFakeDuplicate(EntityVessel.this.field_70170_p);
				illusion.func_174828_a(spawnPos, 0, 0);
				illusion.setCreator(EntityVessel.this);
				illusion.setLimitedLife(400);
				illusion.func_180482_a(EntityVessel.this.field_70170_p.func_175649_E(spawnPos), null);
				EntityVessel.this.field_70170_p.func_72838_d(illusion);
			}
		}

		protected int func_190869_f() {
			return 100;
		}

		protected int func_190872_i() {
			return 800;
		}

		@Nullable
		protected SoundEvent func_190871_k() {
			return SoundEvents.field_193790_di;
		}

		protected EntityVessel.SpellType func_193320_l() {
			return EntityVessel.SpellType.FANGS;
		}

		@Override
		public void func_75251_c() {
			super.func_75251_c();
			// The spell type is reset to NONE after super runs.
			EntityVessel.this.func_193081_a(EntityVessel.SpellType.NONE);
		}
	}

	class AIBallin extends EntitySpellcasterIllager.AIUseSpell {
		private AIBallin() {
			super();
		}

		protected void func_190868_j() {
			// The aim is a fixed world point at x 10, z 10, not the target; y is field_70163_u
			// plus field_70131_O.
			double dx = 10.0D - EntityVessel.this.field_70165_t;
			double dz = 10.0D - EntityVessel.this.field_70161_v;
			double y = EntityVessel.this.field_70163_u + EntityVessel.this.field_70131_O;
			float baseAngle = (float) MathHelper.func_181159_b(10.0D - EntityVessel.this.field_70161_v,
					10.0D - EntityVessel.this.field_70165_t);
			for (int i = 0; i < 5; ++i) {
				// 1.8849558 is 0.6π, so the angles are baseAngle plus 0.6π, 1.2π, 1.8π, 2.4π and
				// 3.0π, which fall 0.4π apart modulo 2π.
				float angle = baseAngle + i * (float) Math.PI * 0.6F + 1.8849558F;
				EntityBall ball = new EntityBall(field_70170_p, EntityVessel.this);
				// The 10000 + i factor far outweighs dx and dz, so each ball's heading comes
				// almost entirely from its angle.
				ball.func_70186_c(dx + (double) MathHelper.func_76134_b(angle) * (10000 + i), y,
						dz + (double) MathHelper.func_76126_a(angle) * (10000 + i), 0.8f, 0);
				ball.setVariant(field_70170_p.field_73012_v.nextInt(4));
				// Balls are built on both sides, but only the server adds them to the world.
				if (!field_70170_p.field_72995_K)
					field_70170_p.func_72838_d(ball);
			}
		}

		protected int func_190869_f() {
			return 100;
		}

		protected int func_190872_i() {
			return 400;
		}

		@Nullable
		protected SoundEvent func_190871_k() {
			return SoundEvents.field_193790_di;
		}

		protected EntityVessel.SpellType func_193320_l() {
			return EntityVessel.SpellType.WOLOLO;
		}

		@Override
		public void func_75251_c() {
			super.func_75251_c();
			EntityVessel.this.func_193081_a(EntityVessel.SpellType.NONE);
		}
	}

	class AIShootHead extends EntitySpellcasterIllager.AIUseSpell {
		private AIShootHead() {
			super();
		}

		protected void func_190868_j() {
			EntityLivingBase target = EntityVessel.this.func_70638_az();
			// With no target, nothing is spawned and HEAD_ID keeps its value.
			if (target != null) {
				double dx = target.field_70165_t - EntityVessel.this.field_70165_t;
				// dy runs from the target's middle height (its box bottom plus half of
				// field_70131_O) to the vessel's middle height.
				double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0F
						- (EntityVessel.this.field_70163_u + EntityVessel.this.field_70131_O / 2.0F);
				double dz = target.field_70161_v - EntityVessel.this.field_70161_v;
				EntityVesselHead vesselHead = new EntityVesselHead(EntityVessel.this.field_70170_p, EntityVessel.this,
						dx, dy, dz);
				// The head starts at field_70163_u plus func_70047_e(), which returns 0.9 here.
				vesselHead.func_70107_b(EntityVessel.this.field_70165_t,
						EntityVessel.this.field_70163_u + EntityVessel.this.func_70047_e(),
						EntityVessel.this.field_70161_v);
				// HEAD_ID is written before the head is added, so getHeadShoot can resolve it once
				// the head exists on the client.
				setHeadShoot(vesselHead.func_145782_y());
				EntityVessel.this.field_70170_p.func_72838_d(vesselHead);

			}
		}

		protected int func_190869_f() {
			return 100;
		}

		protected int func_190872_i() {
			return 140;
		}

		@Nullable
		protected SoundEvent func_190871_k() {
			return null;
		}

		protected EntityVessel.SpellType func_193320_l() {
			return EntityVessel.SpellType.SUMMON_VEX;
		}

		@Override
		public void func_75251_c() {
			super.func_75251_c();
			EntityVessel.this.func_193081_a(EntityVessel.SpellType.NONE);
		}
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		super.func_184206_a(key);
		if (HEAD_ID.equals(key)) {
			headShot = null;
		}
	}

	@Override
	public float func_70047_e() {
		return 0.9F;
	}

	public void setInactive(boolean inactive) {
		this.field_70180_af.func_187227_b(INACTIVE, inactive);
	}

	public boolean isInactive() {
		return this.field_70180_af.func_187225_a(INACTIVE);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// These keys must match the ones read in func_70037_a; saving inactTicks and inactPhase
		// lets a running countdown and passed thresholds survive a reload.
		compound.func_74757_a("Inactive", this.isInactive());
		compound.func_74768_a("InactPhase", inactPhase);
		compound.func_74768_a("InactTicks", inactTicks);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setInactive(compound.func_74767_n("Inactive"));
		inactPhase = compound.func_74762_e("InactPhase");
		inactTicks = compound.func_74762_e("InactTicks");
	}

	@Nullable
	protected ResourceLocation func_184647_J() {
		return LOOT;
	}

	protected SoundEvent func_184639_G() {
		return ModSounds.VESSEL_IDLE;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return ModSounds.VESSEL_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return ModSounds.VESSEL_DEATH;
	}

	protected float func_70599_aP() {
		return 0.5F;
	}
}
