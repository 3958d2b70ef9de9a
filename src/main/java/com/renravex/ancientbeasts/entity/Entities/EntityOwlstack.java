/*
 * Defines a small animal that builds towers by riding others of its kind and can be befriended so
 * it perches on a player. A player feeds it the tempt item, and on success the owl keeps that
 * player as its friend: on the server as an entity plus UUID, and in the synced HAPPY value as the
 * player's entity id so clients can find it. Clicking with an empty main hand then puts the owl on
 * top of the player's passenger chain, where each tick it slows the player and, on the client,
 * changes the player's vertical motion. The ride ends through resetRiding once happyTime passes a
 * random limit, or when the carrier sneaks or elytra-flies, or when the owl is in water. Apart
 * from that, stacks form at spawn and when idle owls climb onto nearby owls.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;
import com.renravex.ancientbeasts.init.ModSounds;
import com.renravex.ancientbeasts.init.ModTriggers;
import com.renravex.ancientbeasts.network.AncientBeastsPacketHandler;
import com.renravex.ancientbeasts.network.MessageDismountRidingEntity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketSetPassengers;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityOwlstack extends EntityAnimal {

    /**
     * Synced value holding the friend's entity id, or 0 when there is no friend; isHappy tests it
     * against 0 and clients resolve the friend from it in getFriend.
     */
    private static final DataParameter<Integer> HAPPY = EntityDataManager.func_187226_a(EntityOwlstack.class, DataSerializers.field_187192_b);
    /**
     * Ticks of happiness: set to 0 on taming, counts up while a friend exists, and set to -2000 by
     * resetRiding, from which it climbs back to 0 one tick at a time.
     */
    private int happyTime;
    /**
     * Limit for happyTime while riding, drawn again in resetRiding.
     */
    private int maxHappyTime;
    /**
     * The friend is kept both as an entity and as its UUID; only the UUID is saved, and getFriend
     * refills the entity from it on the server.
     */
    private UUID friendUUID;
    private EntityLivingBase friend;

    public static final ResourceLocation LOOT = new ResourceLocation("ancientbeasts", "entities/Owlstack");

    public EntityOwlstack(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.8F, 1.0F);
        // nextInt(4000) yields 0 to 3999, so the limit is 20000 to 23999 ticks.
        maxHappyTime = 20000 + field_70146_Z.nextInt(4000);
        this.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    /**
     * Lower numbers win: swimming and panicking when hurt come first, and rabbits are the only
     * automatic target.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.2D));
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.0D, Items.field_151055_y, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityRabbit.class, false));
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Starts at 0, meaning no friend.
        this.field_70180_af.func_187214_a(HAPPY, 0);

    }

    public float func_70047_e() {
        // With the 1.0 high body, the eyes sit at 0.5.
        return this.field_70131_O / 2.0F;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Health, damage and armor scale with global config values; a health multiplier of 1.5
        // gives 12 health. Attack damage is registered here because func_70652_k reads it.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D * AncientBeastsConfig.GlobalHealthMultiplier);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D * AncientBeastsConfig.GlobalDamageMultiplier);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D + AncientBeastsConfig.GlobalArmor);
    }

    /**
     * Acts only on the server while the owl rides a living entity and happyTime is not negative.
     * Owls riding other owls are left alone; on any other mount each listed condition ends the
     * ride through resetRiding.
     */
    public void func_70071_h_() {
        Entity entity = func_184187_bx();

        if (func_184218_aH() && entity != null && this.getHappyTime() >= 0 && entity instanceof EntityLivingBase && !this.field_70170_p.field_72995_K) {
            EntityLivingBase mount = (EntityLivingBase) this.func_184187_bx();
            if (mount != null && mount instanceof EntityOwlstack == false) {
                // happyTime rises in func_70636_d, so an owl tamed at 0 with a limit of 21000
                // drops off when happyTime reaches 21001.
                if (this.getHappyTime() > this.getMaxHappyTime()) {
                    func_184210_p();
                    this.resetRiding();
                } else if (mount.func_184613_cA()) {
                    func_184210_p();
                    this.resetRiding();
                } else if (this.func_70090_H()) {
                    func_184210_p();
                    this.resetRiding();
                } else if (mount.func_70093_af()) {
                    func_184210_p();
                    this.resetRiding();
                }
            } else if (mount == null || this.getFriend() == null) {
                if (func_184218_aH() && !(mount instanceof EntityOwlstack)) {
                    func_184210_p();
                    this.resetRiding();
                }
            }
        }
        super.func_70071_h_();
    }

    public boolean canRiderInteract() {
        return true;
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Airborne and falling: vertical speed is cut to 60% each tick, so -1.0 becomes -0.6 and
        // the owl glides down.
        if(!field_70122_E && field_70181_x <0D){
            field_70181_x *= 0.6D;
        }
        if (func_184207_aI() == false && func_184218_aH() == false && field_70173_aa % 2000 == 0)    // periodically try to stack onto a nearby owlstack
        {
            // The box grows 10 blocks on every side, and the list can include this owl, in which
            // case nothing happens this round.
            List<EntityOwlstack> list = this.field_70170_p.func_72872_a(EntityOwlstack.class, this.func_174813_aQ().func_186662_g(10.0D));
            if (list.isEmpty() == false) {
                EntityOwlstack other = list.get(this.field_70170_p.field_73012_v.nextInt(list.size()));
                if (this != other) {
                    this.func_70661_as().func_75497_a(other, 1.0D);
                    // The distance is tested on the same tick the walk starts, so the owl mounts
                    // only if it already stands within 2 blocks (squared distance under 4);
                    // otherwise it just heads toward the other owl.
                    if (func_70068_e(other) < 4.0D)
                    {
                        if (other.func_184207_aI() == false) {
                            func_184220_m(other);
                        } else {
                            // If the chosen owl already carries riders, this owl joins the top of
                            // that chain, but only when the top is an owl.
                            Entity top = getTopPassenger(other);
                            if (top instanceof EntityOwlstack) func_184220_m(top);
                        }
                    }
                }
            }
        }
        EntityLivingBase entity = this.getFriend();
        // While tamed and not cooling down, happyTime counts up toward maxHappyTime. owlCount is
        // this owl plus its passengers, so a lone owl gives 1.
        if (entity != null && this.getHappyTime() >= 0 && isHappy()) {
            happyTime++;
            // func_184188_bt lists direct passengers only, so owls higher in the chain are not
            // counted.
            int owlCount = this.func_184188_bt().size()+1;
            if (entity instanceof EntityPlayer) {
                if (entity.func_184207_aI()) {
                    EntityPlayer player = (EntityPlayer) entity;
                    // The effects apply only while this owl sits directly on its friend.
                    if (this.func_184187_bx() == player) {
                        // Slowness at amplifier owlCount-1, lasting 20 ticks and renewed every
                        // tick.
                        if(!this.field_70170_p.field_72995_K) player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, owlCount-1, false, false));
                        // The client changes the carrying player's vertical motion unless the
                        // player flies. Rising speed drops by 0.3 per owl. Falling speed is
                        // multiplied by owlCount, but only while above -3.5.
                        if (this.field_70170_p.field_72995_K) {
                            if (!player.field_71075_bZ.field_75100_b) {
                                if (player.field_70181_x > -3.5D) {

                                	// With one owl, a jump speed of 0.42 becomes 0.12; with two it
                                	// becomes -0.18.
                                	if(player.field_70181_x > 0D)
                                		player.field_70181_x -= 0.3D * owlCount ;
                                	else
                                		player.field_70181_x *= 1.0D * owlCount;
                                }
                            }
                        }
                    }
                }
            }
        } else if (this.getHappyTime() < 0) {
            // Cooldown after resetRiding: -2000 climbs back to 0 in 2000 ticks.
            this.happyTime++;
        }
    }

    public void setFriend(@Nullable final EntityLivingBase friend) {
        this.friend = friend;
        // Keeping the UUID in step lets func_70014_b save the friend.
        this.friendUUID = (friend == null ? null : friend.func_110124_au());
    }

    @Nullable
    public EntityLivingBase getFriend() {
        // After loading, only the UUID is known, and the server looks the entity up by it. Clients
        // know neither, so they find the friend by the entity id that HAPPY holds.
        if (this.field_70170_p.field_72995_K) {
            final Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(HAPPY));
            return entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
        }
        if (this.friend == null && this.friendUUID != null && this.field_70170_p instanceof WorldServer) {
            final Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(this.friendUUID);
            if (entity instanceof EntityLivingBase) {
                this.friend = (EntityLivingBase) entity;
            }
        }
        return this.friend;
    }

    public int getHappyTime() {
        return this.happyTime;
    }

    public int getMaxHappyTime() { return this.maxHappyTime; }

    /**
     * Clears the friend and HAPPY, dismounts, tells every client to dismount this owl, starts the
     * -2000 cooldown and draws a new limit.
     */
    public void resetRiding() {
        this.setFriend(null);
        this.setHappy(0);
        func_184210_p();
        AncientBeastsPacketHandler.sendPacketToAllPlayers(new MessageDismountRidingEntity(null,this));
        this.happyTime = -2000;
        maxHappyTime = 20000 + field_70146_Z.nextInt(4000);

    }

    /**
     * Sets each rider 0.2 below this owl's height and sways it along the body's facing. tilting is
     * cos(ticks × 0.06π) × 0.02π, so it swings between about -0.063 and 0.063 blocks with a period
     * of about 33 ticks. The 0.017453292 factor turns yaw degrees into radians.
     */
    public void func_184232_k(Entity passenger) {
        super.func_184232_k(passenger);
        float tilting = MathHelper.func_76134_b(this.field_70173_aa * 0.4F * (0.15F) * (float) Math.PI) * (float) Math.PI * 0.01F * (float) (1 + Math.abs(-1));
        float sinYaw = MathHelper.func_76126_a(this.field_70761_aq * 0.017453292F);
        float cosYaw = MathHelper.func_76134_b(this.field_70761_aq * 0.017453292F);
        passenger.func_70107_b(this.field_70165_t + tilting * sinYaw, this.field_70163_u + (this.field_70131_O - 0.2F), this.field_70161_v - tilting * cosYaw);
    }
    /**
     * Rider offset for this owl: 0.4, or 0.2 while its mount sneaks, and 0 when it rides nothing.
     */
    public double func_70033_W()
    {
        if(this.func_184187_bx() != null)
            return this.func_184187_bx().func_70093_af() ? 0.2D : 0.4D;
        return 0.0D;
    }

    /**
     * Any hit breaks the stack at this owl: it leaves its mount and drops its riders before the
     * damage is passed on.
     */
    public boolean func_70097_a(final DamageSource source, final float amount) {
        if (this.func_184218_aH() || this.func_184207_aI()) {
            this.func_184210_p();
            this.func_184226_ay();
        }
        return super.func_70097_a(source, amount);
    }

    /**
     * No partner is accepted and func_90011_a makes no child, so these owls do not breed.
     */
    public boolean func_70878_b(final EntityAnimal otherAnimal) {
        return false;
    }

    public double func_70042_X() {
        return this.field_70131_O;
    }

    /**
     * Left empty, so the owl takes no fall damage.
     */
    public void func_180430_e(final float distance, final float damageMultiplier) {
    }

    @Nullable
    public EntityAgeable func_90011_a(final EntityAgeable ageable) {
        return null;
    }

    /**
     * Holding a non-empty item while not happy tries to tame the owl. An empty main hand from the
     * friend, while the owl is happy, unleashed and out of cooldown, puts the owl on the player's
     * stack. Any other case goes to the parent handler.
     */
    public boolean func_184645_a(final EntityPlayer player, final EnumHand hand) {
        final ItemStack itemstack = player.func_184586_b(hand);
        if (!itemstack.func_190926_b() && this.isHappy() == false)
        {
            if (itemstack.func_77973_b() == Items.field_151055_y && !this.field_70170_p.field_72995_K)
            {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
                // One chance in three. The item is used up and true is returned even when taming
                // fails. The player's entity id goes into HAPPY so clients can find the friend.
                if (this.field_70146_Z.nextInt(3) == 0) {
                    this.field_70170_p.func_72960_a(this, (byte)18);
                    this.setHappy(player.func_145782_y());
                    this.happyTime = 0;
                    this.setFriend(player);
                }
                return true;
            }
        }
        else if (player.func_184614_ca().func_190926_b() && this.getFriend() == player && this.func_110167_bD() == false && this.isHappy() && this.getHappyTime() >= 0 && !this.field_70170_p.field_72995_K) // mount
        {
            // The owl first leaves any mount and sheds its riders, then rides whatever sits
            // highest on the player. This branch runs only on the server, where the player is an
            // EntityPlayerMP as the trigger requires.
            if (this.func_184187_bx() != null)
            {
                func_184210_p();
                this.func_184226_ay();
            }
            startRidingTopEntity(player);
            ModTriggers.OWLSTACK_INTERACT.trigger((EntityPlayerMP)player);
            player.func_184609_a(hand);
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    public void startRidingTopEntity(final Entity entity) { // start riding the top entity in the passenger chain
        final Entity top = getTopPassenger(entity);
        if (top != null && !top.field_70128_L) {
            if (top instanceof EntityPlayerMP) {
                final EntityPlayerMP player = (EntityPlayerMP) top;
                // Riding is forced. When the top is a server player, that player's passenger list
                // is sent to every player so clients show the owl. Clearing the path afterwards
                // stops the owl walking.
                this.func_184205_a(player, true);
                this.func_184102_h().func_184103_al().func_148540_a(new SPacketSetPassengers(player));
            } else {
                this.func_184205_a(top, true);
            }
            this.field_70699_by.func_75499_g();
        }
    }
    /**
     * Follows the first passenger upward until an entity has none. For player, owl A, owl B it
     * returns B, and an entity without riders returns itself.
     */
    public static Entity getTopPassenger(Entity entity) { // gets the top passenger in the passenger chain
        Entity top = entity;
        while (entity.func_184207_aI()) {
            final List<Entity> list = entity.func_184188_bt();
            if (!list.isEmpty()) {
                entity = list.get(0);
                top = entity;
            }
        }
        return top;
    }

    public boolean isHappy() {
        return this.field_70180_af.func_187225_a(HAPPY) != 0;
    }

    @Nullable
    public void setHappy(final int id) {
        // Takes an entity id; 0 clears the friend for clients.
        this.field_70180_af.func_187227_b(HAPPY, id);
    }

    /**
     * Returning false keeps tamed and stacked owls from despawning.
     */
    public boolean func_70692_ba() {
        return false;
    }

    public boolean func_70652_k(final Entity entityIn) {
        // Damage is the attack attribute cut to a whole number, so 1.0 × 1.5 = 1.5 deals 1. On a
        // hit, func_174815_a runs with this owl as attacker.
        final boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            func_174815_a(this, entityIn);
        }
        return flag;
    }

    @Nullable
    public IEntityLivingData func_180482_a(final DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        livingdata = super.func_180482_a(difficulty, livingdata);

        // spawnRoll is 0 to 19. A roll of 8 to 14 (7 in 20) adds one owl on top, 15 (1 in 20) adds
        // two, and any other roll adds none. Each new owl runs this method before mounting, so its
        // own extra owls ride it and go up with it, and a stack can grow taller than three.
        int spawnRoll = field_70170_p.field_73012_v.nextInt(20);

        if (spawnRoll >= 8 && spawnRoll < 15)
        {
            Entity top = getTopPassenger(this);
            EntityOwlstack newOwl = new EntityOwlstack(field_70170_p);
            // New owls copy this owl's position and yaw and join the world before they mount.
            newOwl.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            newOwl.func_180482_a(difficulty, null);
            this.field_70170_p.func_72838_d(newOwl);
            newOwl.func_184220_m(top);
        }
        else if (spawnRoll == 15)
        {

            // The second new owl mounts the top of the stack that the first one joined.
            Entity top = getTopPassenger(this);
            EntityOwlstack newOwl = new EntityOwlstack(field_70170_p);
            newOwl.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            newOwl.func_180482_a(difficulty, null);
            this.field_70170_p.func_72838_d(newOwl);
            newOwl.func_184220_m(top);

            EntityOwlstack secondOwl = new EntityOwlstack(field_70170_p);
            secondOwl.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            secondOwl.func_180482_a(difficulty, null);
            this.field_70170_p.func_72838_d(secondOwl);
            secondOwl.func_184220_m(getTopPassenger(newOwl));
        }
        return livingdata;
    }

    /**
     * Only the friend's UUID is written here. happyTime, maxHappyTime and HAPPY restart at their
     * constructor values after loading, while getFriend can still find the friend by UUID.
     */
    public void func_70014_b(final NBTTagCompound compound) {
        super.func_70014_b(compound);
        if (this.friendUUID != null) {
            compound.func_186854_a("friend", this.friendUUID);
        }
    }

    public void func_70037_a(final NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Read only when present, so an owl that was never tamed keeps a null UUID.
        if (compound.func_186855_b("friend")) {
            this.friendUUID = compound.func_186857_a("friend");
        }
    }

    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LOOT;
    }
    
    public boolean isMobNearby()
    {
        // Looks for any EntityMob inside the owl's box grown by 6 blocks; a hit picks the scream
        // over the idle sound.
        List<EntityMob> mobs = this.field_70170_p.func_72872_a(EntityMob.class, this.func_174813_aQ().func_186662_g(6.0D));
        
        return mobs.isEmpty() == false;
    }

    protected SoundEvent func_184639_G()
    {
        return isMobNearby() ? ModSounds.OWLSTACK_SCREAM : ModSounds.OWLSTACK_IDLE ;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return ModSounds.OWLSTACK_HURT ;
    }

    protected SoundEvent func_184615_bR()
    {
        return ModSounds.OWLSTACK_DEATH ;
    }

}
