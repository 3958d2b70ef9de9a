/*
 * Defines a hostile undead flying mob that takes no gravity and passes through blocks. It dies in
 * daylight in dimension 0, ignores every potion effect, and fights with two spells. The spells are
 * inner UseMagic goals: one raises zombies or skeletons near it, the other drains health from its
 * target. The server keeps the active spell type and a countdown of magic-use ticks. The type is
 * also written into a synced byte, so clients can show casting particles. The client reads the
 * spell state only from that byte.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveControl;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveRandom;
import com.renravex.ancientbeasts.entity.Entities.magic.CastingMagic;
import com.renravex.ancientbeasts.entity.Entities.magic.MagicType;
import com.renravex.ancientbeasts.entity.Entities.magic.UseMagic;
import com.renravex.ancientbeasts.init.ModSounds;
import com.renravex.ancientbeasts.util.IMagicUser;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityNekros extends EntityMob implements IMagicUser {
	public static final ResourceLocation LOOT = new ResourceLocation("ancientbeasts", "entities/Nekros");

	/**
	 * Synced byte that holds the id of the active MagicType; 0 means no spell is shown. Clients
	 * read casting state only from this value.
	 */
	private static final DataParameter<Byte> MAGIC = EntityDataManager.<Byte>func_187226_a(EntityNekros.class, DataSerializers.field_187191_a);
	
	/**
	 * Server-side copy of the current spell; on the client, getMagicType decodes the synced byte
	 * instead.
	 */
	private MagicType activeMagic = MagicType.NONE;
	/**
	 * Countdown while a spell is in use. It drops by one per server AI update and stays at 0, and
	 * only the server uses it to decide isUsingMagic.
	 */
	private int magicUseTicks;

	public EntityNekros(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.9F);
		// Replaces the default move helper with the custom controller that drives this free-flying
		// mob.
		this.field_70765_h = new AIMoveControl(this);
    }

	@Override
	protected PathNavigate func_175447_b(World worldIn) {
		// A flying navigator plans paths through the air, which matches the no-gravity movement
		// set in the update method.
		PathNavigateFlying pathnavigateflying = new PathNavigateFlying(this, worldIn);
		pathnavigateflying.func_192879_a(true);
		pathnavigateflying.func_192877_c(true);
		pathnavigateflying.func_192878_b(true);
		return pathnavigateflying;
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers run first. Both spells (5 and 6) outrank wandering (7) and random flight
		// (8), and LifeStealing shares priority 6 with the two avoid goals.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new CastingMagic<>(this));
		this.field_70714_bg.func_75776_a(5, new UseDarkMagic(this));
		this.field_70714_bg.func_75776_a(6, new LifeStealing(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIAvoidEntity(this, EntityIronGolem.class, 4.0F, 0.6D, 0.8D));
		this.field_70714_bg.func_75776_a(8, new AIMoveRandom(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));
		// Targets whatever hurt it first, then players, then villagers. The true flag also calls
		// nearby allies to help, with EntityMob classes excluded.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityMob.class));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true).func_190882_b(100));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, false).func_190882_b(100));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Example: with both config multipliers at 2, max health is 12 × 2 = 24 and attack damage
		// is 0 + 2 = 2. Speed is 0.3 and follow range 16.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D * AncientBeastsConfig.GlobalHealthMultiplier);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D + AncientBeastsConfig.GlobalDamageMultiplier);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The byte must be registered here with a default of 0 before any get or set on MAGIC can
		// work.
		this.field_70180_af.func_187214_a(MAGIC, (byte)0);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		// Guards against counting below zero, so isUsingMagic turns false once the countdown ends.
		if (this.magicUseTicks > 0) {
			this.magicUseTicks--;
		}
	}

	@Override
	public void func_70091_d(MoverType type, double x, double y, double z) {
		super.func_70091_d(type, x, y, z);
		// Block-collision checks run after every move, so blocks the mob passes through still
		// react to it.
		this.func_145775_I();
	}

	@Override
	public void func_70071_h_() {
		// Passes through blocks while updating, then floats without gravity
		this.field_70145_X = true;
		super.func_70071_h_();
		this.field_70145_X = false;
		this.func_189654_d(true);

		// Dies in daylight in the overworld
		if (this.field_70170_p.func_72935_r() && this.field_71093_bK == 0 && !this.field_70170_p.field_72995_K)
        {
			this.func_70606_j(0F);
        }
		
		// While casting, magic particles are spawned. Otherwise the byte is reset to 0, so the
		// casting state clients read ends with the spell.
		if (isUsingMagic()) {
			IMagicUser.spawnMagicParticles(this);
		} else {
			this.field_70180_af.func_187227_b(MAGIC, (byte)0);
		}
	}

	public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		return 15728880;
	}

	public float func_70013_c() {
		return 1.0F;
	}

	/**
	 * The empty body drops every potion effect applied to this mob, including ones from its own
	 * spells' targets.
	 */
	public void func_70690_d(PotionEffect potioneffectIn) {}

	/**
	 * Necromancy spell: up to five tries, each of which may raise one zombie or skeleton next to
	 * the Nekros.
	 */
	class UseDarkMagic extends UseMagic<EntityNekros> {

		protected UseDarkMagic(EntityNekros magicUserMob) {
			super(magicUserMob);
		}

		@Override
		public boolean func_75250_a() {
			// The count covers every EntityMob within 16 blocks of its box, the Nekros itself
			// included.
			int mobCount = EntityNekros.this.field_70170_p.func_72872_a(EntityMob.class, EntityNekros.this.func_174813_aQ().func_186662_g(16.0D)).size();
			// The roll is 1 to 4 and must beat the mob count. Alone (count 1), it casts on a 2, 3
			// or 4, a 3 in 4 chance. With 4 or more mobs nearby, it never casts.
			return EntityNekros.this.field_70146_Z.nextInt(4) + 1 > mobCount ? super.func_75250_a() : false;
		}

		@Override
		protected void useMagic() {
			for (int i = 0; i < 5; ++i)
			{
				// Each try starts at the Nekros's own height, offset by -4 to 4 blocks on x and z.
				BlockPos blockpos = new BlockPos(EntityNekros.this).func_177982_a(-4 + EntityNekros.this.field_70146_Z.nextInt(9), 0, -4 + EntityNekros.this.field_70146_Z.nextInt(9));
				boolean groundFound = false;

				do
				{
					// A valid spot is a non-solid block resting on a solid one.
					if (!EntityNekros.this.field_70170_p.func_175677_d(blockpos, true) && EntityNekros.this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
					{
						if (!EntityNekros.this.field_70170_p.func_175623_d(blockpos))
						{
							IBlockState iblockstate = EntityNekros.this.field_70170_p.func_180495_p(blockpos);
							iblockstate.func_185890_d(EntityNekros.this.field_70170_p, blockpos);
						}

						groundFound = true;
						break;
					}

					blockpos = blockpos.func_177977_b();
				} while (EntityNekros.this.func_70638_az() == null || blockpos.func_177956_o() >= MathHelper.func_76128_c(Math.min(EntityNekros.this.func_70638_az().field_70163_u, EntityNekros.this.field_70163_u)) - 1);

				if (groundFound)
				{
					EntityZombie zombie = new EntityZombie(EntityNekros.this.field_70170_p);
					zombie.func_174828_a(blockpos, 0.0F, 0.0F);
					// Both mobs are placed at the found spot and get their usual equipment for the
					// local difficulty, but only one is added to the world below.
					zombie.func_180482_a(EntityNekros.this.field_70170_p.func_175649_E(blockpos), null);
					
					EntitySkeleton skeleton = new EntitySkeleton(EntityNekros.this.field_70170_p);
					skeleton.func_174828_a(blockpos, 0.0F, 0.0F);
					skeleton.func_180482_a(EntityNekros.this.field_70170_p.func_175649_E(blockpos), null);

					// Spells run on the server, which sends the block-crack particles to the clients.
					if (!EntityNekros.this.field_70170_p.field_72995_K) {
						int blockX = MathHelper.func_76141_d(blockpos.func_177958_n());
						// Subtracting 0.2 before flooring picks the block under the spot, which is
						// the ground the mobs rise out of.
						int blockY = MathHelper.func_76128_c(blockpos.func_177956_o() - 0.20000000298023224D);
						int blockZ = MathHelper.func_76141_d(blockpos.func_177952_p());
						IBlockState iblockstate = EntityNekros.this.field_70170_p.func_180495_p(new BlockPos(blockX, blockY, blockZ));

						// No crack particles are sent when the block under the spot is air.
						if (iblockstate.func_185904_a() != Material.field_151579_a) {
							((WorldServer) EntityNekros.this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_CRACK, blockpos.func_177958_n() + (EntityNekros.this.field_70146_Z.nextFloat() - 0.5D) * EntityNekros.this.field_70130_N, blockpos.func_177956_o() + 0.1D, blockpos.func_177952_p() + (EntityNekros.this.field_70146_Z.nextFloat() - 0.5D) * EntityNekros.this.field_70130_N, 0, 4.0D * (EntityNekros.this.field_70146_Z.nextFloat() - 0.5D), 0.5D, (EntityNekros.this.field_70146_Z.nextFloat() - 0.5D) * 4.0D, 1.0D, new int[] {Block.func_176210_f(iblockstate)});
						}
					}

					// A coin flip decides whether the zombie or the skeleton spawns. The chosen
					// mob gets 0.4 of upward motion so it pops out of the ground.
					if (EntityNekros.this.field_70146_Z.nextInt(2) == 0) {
						EntityNekros.this.field_70170_p.func_72838_d(zombie);
						zombie.field_70181_x += 0.4D;
					} else {
						EntityNekros.this.field_70170_p.func_72838_d(skeleton);
						skeleton.field_70181_x += 0.4D;
					}
				}
			}
		}

		@Override
		protected int getMagicUseTime() {
			return 100;
		}

		@Override
		protected int getMagicUseInterval() {
			return 400;
		}
		
		@Override
		protected SoundEvent getMagicPrepareSound() {
			return SoundEvents.field_191248_br;
		}
		
		@Override
		protected MagicType getMagicType() {
			return MagicType.NECROMANCY;
		}
	}

	/**
	 * Soul spell that damages and weakens the target and heals the Nekros by the same amount.
	 */
	class LifeStealing extends UseMagic<EntityNekros> {

		protected LifeStealing(EntityNekros magicUserMob) {
			super(magicUserMob);
		}

		@Override
		public boolean func_75250_a() {
			// Casts only if the base goal allows it, the Nekros is below max health, and a target
			// exists within 8 blocks.
			return super.func_75250_a() &&
					EntityNekros.this.func_110143_aJ() < EntityNekros.this.func_110138_aP() &&
					EntityNekros.this.func_70638_az() != null &&
					EntityNekros.this.func_70032_d(EntityNekros.this.func_70638_az()) < 8.0F;
		}

		@Override
		protected void useMagic() {
			EntityLivingBase livingBase = EntityNekros.this.func_70638_az();
			
			// Runs only on the server, and does nothing if the target was lost before the spell
			// fired.
			if (livingBase != null && !EntityNekros.this.field_70170_p.field_72995_K) {
				// With a damage multiplier of 1, the target takes 5 mob damage and gains weakness
				// for 200 ticks, and the Nekros heals 5.
				livingBase.func_70097_a(DamageSource.func_76358_a(EntityNekros.this), 5.0F * (float)AncientBeastsConfig.GlobalDamageMultiplier);
				livingBase.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200));
				EntityNekros.this.func_70691_i(5.0F * (float)AncientBeastsConfig.GlobalDamageMultiplier);
			}
		}

		@Override
		protected int getMagicUseTime() {
			return 100;
		}

		@Override
		protected int getMagicUseInterval() {
			return 600;
		}

		@Override
		protected SoundEvent getMagicPrepareSound() {
			return SoundEvents.field_191247_bq;
		}
		
		@Override
		protected MagicType getMagicType() {
			return MagicType.SOUL;
		}
	}

	/**
	 * The client relies on the synced byte because magicUseTicks is only counted down on the
	 * server.
	 */
	public boolean isUsingMagic() {
        if (this.field_70170_p.field_72995_K) {
            return this.field_70180_af.func_187225_a(MAGIC) > 0;
        } else {
            return this.magicUseTicks > 0;
        }
    }

	public int getMagicUseTicks() {
		return this.magicUseTicks;
	}
	
	public void setMagicUseTicks(int magicUseTicks) {
		this.magicUseTicks = magicUseTicks;
	}

	public MagicType getMagicType() {
        // The server answers from its own field. Clients map the synced byte back to a MagicType.
        return !this.field_70170_p.field_72995_K ? this.activeMagic : MagicType.getFromId(this.field_70180_af.func_187225_a(MAGIC));
    }

	/**
	 * Sets both copies, so the server state and the byte clients read stay in step.
	 */
	public void setMagicType(MagicType magicType) {
		this.activeMagic = magicType;
		this.field_70180_af.func_187227_b(MAGIC, (byte)magicType.getId());
	}
	
	/**
	 * Only the countdown is written to the save, under the key MagicUseTicks.
	 */
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("MagicUseTicks", this.magicUseTicks);
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// If the key is absent, the read returns 0, so the mob loads as not casting.
		this.magicUseTicks = compound.func_74762_e("MagicUseTicks");
    }

	@Nullable
	protected ResourceLocation func_184647_J() {
		return LOOT;
	}

	protected SoundEvent func_184639_G() {
		return ModSounds.GHOST_AMBIENT;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return ModSounds.GHOST_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return ModSounds.GHOST_DEATH;
	}
	
	/**
	 * Raises the pitch of the ghost sounds above it.
	 */
	protected float func_70647_i() {
		return 0.7F;
	}

	@Override
	public boolean func_70601_bi() {
		// Natural spawns also need the usual monster checks to pass, and are only allowed in
		// dimension 0.
		return super.func_70601_bi() && this.field_71093_bK == 0;
	}
}
