/*
 * Base class for tribe mobs that swim, wander, watch players and strike back at whatever hurts
 * them. A subclass enables bartering by returning a loot table from getBarteringTable. A player
 * right-clicking with an emerald then pays one emerald, or none in creative mode, and the server
 * drops one roll of that table next to the mob.
 */
package com.renravex.ancientbeasts.entity.Entities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

/**
 * Base of the tribe mobs: they wander, fight back when hurt, and barter an emerald for a roll of
 * their trade table.
 */
public abstract class AbstractTribesmen extends EntityMob {

    public AbstractTribesmen(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_184651_r() {
        // Task priorities: a lower number wins when tasks conflict, so swimming at 0 beats
        // wandering at 7. Watching and idle looking share priority 8.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // With the flag true, nearby mobs of the same class also take up the attacker as their
        // target.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
    }

    public boolean isFiery() {
        return this.func_70027_ad();
    }

    /**
     * Returning null turns bartering off. Emeralds are then handled like any other item, through
     * the superclass.
     */
    @Nullable
    protected ResourceLocation getBarteringTable() {
        return null;
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ResourceLocation table = this.getBarteringTable();
        ItemStack stack = player.func_184586_b(hand);

        // Bartering needs both a table and an emerald in the hand used. Any other case falls
        // through to the superclass at the end.
        if (table != null && stack.func_77973_b() == Items.field_151166_bC) {
            // The loot is rolled only on the server, because that needs the server world's loot
            // table manager. The client still returns true, so the click counts as handled on both
            // sides.
            if (!this.field_70170_p.field_72995_K) {
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }

                LootTable loottable = this.field_70170_p.func_184146_ak().func_186521_a(table);
                // The loot context carries no killer, player or luck, so any table condition that
                // needs them will not pass.
                List<ItemStack> loot = loottable.func_186462_a(this.field_70146_Z, new LootContext.Builder((WorldServer) this.field_70170_p).func_186471_a());

                for (ItemStack itemstack : loot) {
                    // Each stack spawns as an item entity 0.5 blocks above the mob's position.
                    this.func_70099_a(itemstack, 0.5F);
                }
            }

            return true;
        }

        return super.func_184645_a(player, hand);
    }
}
