/*
 * Builds a spell-casting illager-type mob that keeps hurting itself unless it is tied to an
 * EntityVessel creator and, optionally, still has life ticks left. The creator is held both as a
 * cached reference and as a UUID, and getCreator resolves the UUID lazily on a WorldServer. The
 * UUID and any limited life are saved to NBT and restored from it. Each update counts the life
 * down and calls func_70097_a on itself with amount 1 in three cases: the life is spent, no
 * creator is known, or func_72935_r holds where field_72995_K is false. The AIBallin goal and the
 * damage override share the same math to spawn three EntityBall projectiles, and setCreator or a
 * saved "creator" tag must be in place before the first update to avoid the self-damage.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveControl;
import com.renravex.ancientbeasts.entity.Entities.ai.AIMoveRandom;
import com.renravex.ancientbeasts.init.ModSounds;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityFakeDuplicate extends EntitySpellcasterIllager{
	
	/**
	 * Remaining ticks, decremented only while limitedLifespan is true; otherwise it stays at 0,
	 * and the damage override reads that as an ended life.
	 */
	private int lifeTicks;
	/**
	 * Set only by setLimitedLife and never cleared; it gates both the countdown and the writing of
	 * LifeTicks to NBT.
	 */
	private boolean limitedLifespan;
	
	/**
	 * Cached result of getCreator; it can stay null while creatorUuid is set, until the UUID is
	 * resolved on a WorldServer.
	 */
	private EntityVessel creator;
    /**
     * Persistent identity of the creator, written to NBT and kept in step with creator by
     * setCreator.
     */
    private UUID creatorUuid;

	public EntityFakeDuplicate(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(0.8F, 2.5F);
        // The inherited field_70765_h is replaced by an AIMoveControl built around this entity.
        this.field_70765_h = new AIMoveControl(this);
        this.field_70728_aV = 0;
	}

	/***********************************************************************************************************************************/
	/* AI methods                                                                                                                      */
	/***********************************************************************************************************************************/

	protected void func_184651_r(){
		// Goals go to field_70714_bg with the numbers 0, 5, 6, 7 and 9; AIBallin, at 5, is the
		// spell goal defined below.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new AIBallin());
		this.field_70714_bg.func_75776_a(6, new AIMoveRandom(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));

		// Target goals go to field_70715_bh; the player and EntityIronGolem goals both use the
		// number 2, and only the player and villager goals pass 100 to func_190882_b.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityMob.class));
		this.field_70715_bh.func_75776_a(2, (new EntityAINearestAttackableTarget(this, EntityPlayer.class, true)).func_190882_b(100));
		this.field_70715_bh.func_75776_a(3, (new EntityAINearestAttackableTarget(this, EntityVillager.class, false)).func_190882_b(100));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false));
	}

	/***********************************************************************************************************************************/
	/* Creature attributes                                                                                                             */
	/***********************************************************************************************************************************/

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
	}

	/***********************************************************************************************************************************/
	/* Motion and meh gravity                                                                                                          */
	/***********************************************************************************************************************************/

	/**
	 * Moves the entity, then checks for collisions with blocks.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z)
	{
		// The base move runs first, so func_145775_I sees the position after this move.
		super.func_70091_d(type, x, y, z);
		this.func_145775_I();
	}


	/***********************************************************************************************************************************/
	/* Updates                                                                                                                         */
	/***********************************************************************************************************************************/

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();

		// Called with true on every update, after the base update, so a value set elsewhere lasts
		// at most until the next tick.
		this.func_189654_d(true);

		// The && chain short-circuits, so lifeTicks is decremented on either side but only for a
		// limited life, and the damage is dealt only where field_72995_K is false. For example,
		// after setLimitedLife(3) the updates leave 2, 1 and 0; the third update and every later
		// one deal 1, because the count keeps falling below 0.
		if(this.limitedLifespan && --this.lifeTicks <= 0 && !this.field_70170_p.field_72995_K){
        	this.func_70097_a(DamageSource.field_76376_m, 1);
        }

        // This groups as (no creator and no UUID) or (func_72935_r true and field_72995_K false),
        // so the first case hurts on either side and the second only where field_72995_K is false.
        // getCreator is always called first here, which also triggers the lazy UUID lookup.
        if (this.getCreator() == null && this.creatorUuid == null || this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K){
            this.func_70097_a(DamageSource.field_76376_m, 1);
        }
	}

	/***********************************************************************************************************************************/
	/* Other stuff                                                                                                                     */
	/***********************************************************************************************************************************/

	/**
	 * Called when the mob is falling; takes no fall damage.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {}

	/**
	 * Returns the sound played when casting a spell; none here.
	 */
	protected SoundEvent func_193086_dk()
	{
		return null;
	}

    /**
     * Writes this entity's data to NBT.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        // LifeTicks is written only for a limited life, so an unlimited entity reloads without the
        // key and stays unlimited.
        if (this.limitedLifespan) {
            compound.func_74768_a("LifeTicks", this.lifeTicks);
        }
        if (this.creatorUuid != null) {
            compound.func_186854_a("creator", this.creatorUuid);
        }
    }

    /**
     * Reads this entity's data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        // Going through setLimitedLife restores limitedLifespan as well as the count; a saved
        // count of 0 or less reloads as a life that is already spent.
        if (compound.func_74764_b("LifeTicks")) {
            this.setLimitedLife(compound.func_74762_e("LifeTicks"));
        }
        // Only the UUID is restored here; creator stays null until getCreator resolves it.
        if (compound.func_186855_b("creator")) {
            this.creatorUuid = compound.func_186857_a("creator");
        }
    }

    /**
     * Marks the life as limited and sets the count; nothing resets limitedLifespan, so a later
     * call only changes the remaining ticks.
     */
    public void setLimitedLife(int limitedLifeTicksIn) {
        this.limitedLifespan = true;
        this.lifeTicks = limitedLifeTicksIn;
    }
	/***********************************************************************************************************************************/
	/* AI classes                                                                                                                      */
	/***********************************************************************************************************************************/
    class AIBallin extends EntitySpellcasterIllager.AIUseSpell
    {
        private AIBallin()
        {
            super();
        }

        /**
         * Fires three EntityBall projectiles owned by this entity, each with its own random
         * variant.
         */
        protected void func_190868_j()
        {
            // Both offsets are taken from the fixed value 10, and baseAngle is the angle of that
            // offset.
            double dx = 10 - EntityFakeDuplicate.this.field_70165_t;
            // The height is added to field_70163_u, and this absolute value goes in as the y
            // argument of func_70186_c beside the horizontal offsets.
            double y = EntityFakeDuplicate.this.field_70163_u + EntityFakeDuplicate.this.field_70131_O;
            double dz = 10 - EntityFakeDuplicate.this.field_70161_v;
            // For example, at x 4 and z 10 the offsets are dx 6 and dz 0, so baseAngle is 0 and
            // the balls head towards 72°, 144° and 216°.
            float baseAngle = (float)MathHelper.func_181159_b(dz, dx);

            for (int i = 0; i < 3; ++i)
            {
                // 1.2566371 equals 0.4π, so balls 0, 1 and 2 sit at baseAngle plus 72°, 144° and
                // 216°.
                float angle = baseAngle + i * (float)Math.PI * 0.4F + 1.2566371F;
                
                EntityBall ball = new EntityBall(EntityFakeDuplicate.this.field_70170_p, EntityFakeDuplicate.this);
                // The MathHelper terms are scaled by 10000, 10001 and 10002 and swamp dx and dz,
                // so each ball's horizontal aim follows angle. y is not scaled.
                ball.func_70186_c(dx + (double)MathHelper.func_76134_b(angle) * (i+10000), y, dz + (double)MathHelper.func_76126_a(angle) * (i+10000), 0.8F, 0.0F);
                // nextInt(4) picks a variant from 0 to 3, independently for each ball.
                ball.setVariant(EntityFakeDuplicate.this.field_70170_p.field_73012_v.nextInt(4));
                // Each ball is built on both sides but added to the world only where field_72995_K
                // is false.
                if (!EntityFakeDuplicate.this.field_70170_p.field_72995_K)
                {
                    EntityFakeDuplicate.this.field_70170_p.func_72838_d(ball);
                }
            }
        }

        /**
         * These two AIUseSpell hooks return the fixed values 100 and 400.
         */
        protected int func_190869_f()
        {
            return 100;
        }

        protected int func_190872_i()
        {
            return 400;
        }

        @Nullable
        protected SoundEvent func_190871_k()
        {
            return SoundEvents.field_193790_di;
        }

        /**
         * WOLOLO is the SpellType this goal reports while it casts.
         */
        protected SpellType func_193320_l()
        {
            return EntitySpellcasterIllager.SpellType.WOLOLO;
        }

        /**
         * The base cleanup runs first, and then func_193081_a sets NONE, so the entity does not
         * stay in the WOLOLO state after the goal stops.
         */
        public void func_75251_c() {
        	super.func_75251_c();
        	EntityFakeDuplicate.this.func_193081_a(EntitySpellcasterIllager.SpellType.NONE);
        }
    }
	/***********************************************************************************************************************************/
	/* Sounds                                                                                                                          */
	/***********************************************************************************************************************************/
    protected SoundEvent func_184639_G() {
        // The idle, hurt and death sounds all come from the VESSEL entries of ModSounds.
        return ModSounds.VESSEL_IDLE;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSounds.VESSEL_HURT;
    }
    
    protected SoundEvent func_184615_bR() {
        return ModSounds.VESSEL_DEATH;
    }

    public EntityVessel getCreator() {
        // The lookup runs only when there is a UUID, no cached creator and a WorldServer. If
        // func_175733_a yields anything that is not an EntityVessel, null included, creator stays
        // null and the lookup is tried again on the next call.
        if (this.creatorUuid != null && this.creator == null && this.field_70170_p instanceof WorldServer) {
        	Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.creatorUuid);

            if (entity instanceof EntityVessel) {
                this.creator = (EntityVessel)entity;
            }
        }
        
        // Once cached, the reference is returned without being checked again.
        return this.creator;
    }

    public void setCreator(EntityVessel vessel) {
        // Passing null clears both the reference and the UUID, which the update then treats as
        // having no creator.
        this.creator = vessel;
        this.creatorUuid = vessel == null ? null : vessel.func_110124_au();
    }
    /***********************************************************************************************************************************/
	/* Stuff meh                                                                                                                       */
	/***********************************************************************************************************************************/
    // At the end of its life, every 30th tick, being hit releases a volley of balls
    public boolean func_70097_a(DamageSource source, float amount) {
    	// When func_180431_b(source) returns true, only the base call below runs.
    	if(!this.func_180431_b(source)) {
    		// lifeTicks is 0 unless setLimitedLife was called, so without a limited life this test
    		// passes on every hit; it also passes when func_110143_aJ returns 0.
    		if (this.lifeTicks <= 0 || this.func_110143_aJ() == 0.0F) {
    			// Only hits landing when field_70173_aa is a multiple of 30, such as 0, 30 or 60,
    			// release a volley. The update's own self-damage also comes through here, so a
    			// spent life fires a volley on each of those ticks.
    			if (this.field_70173_aa % 30 == 0){
    		        for (int i = 0; i < 3; ++i)
    		        {
    		            // Uses the same offsets, angles and 10000-based scaling as AIBallin,
    		            // giving three balls at baseAngle plus 72°, 144° and 216°.
    		            double dx = 10 - this.field_70165_t;
    		            double y = this.field_70163_u + this.field_70131_O;
    		            double dz = 10 - this.field_70161_v;
    		            float baseAngle = (float)MathHelper.func_181159_b(dz, dx);
    		            float angle = baseAngle + i * (float)Math.PI * 0.4F + 1.2566371F;
    		            
    		            EntityBall ball = new EntityBall(this.field_70170_p, this);
    		            ball.func_70186_c(dx + (double)MathHelper.func_76134_b(angle) * (i+10000), y, dz + (double)MathHelper.func_76126_a(angle) * (i+10000), 0.8F, 0.0F);
    		            ball.setVariant(this.field_70170_p.field_73012_v.nextInt(4));
    		            if (!this.field_70170_p.field_72995_K)
    		            {
    		                this.field_70170_p.func_72838_d(ball);
    		            }
    		        }
    		    }
    		}
    	}
    	// The base damage runs whether or not a volley fired, and its result is returned.
    	return super.func_70097_a(source, amount);
    }
}
