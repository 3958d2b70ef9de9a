/*
 * An advancement criterion trigger that keeps, for each player's PlayerAdvancements, the listeners
 * of criteria that use this trigger. The vanilla advancement code adds and removes listeners
 * through the three overridden methods, and trigger(player) notifies every listener of that
 * player's set. The JSON reader ignores its input, so each criterion built on this id has no
 * conditions and is met whenever trigger runs.
 */
package com.renravex.ancientbeasts.achievements;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.renravex.ancientbeasts.AncientBeasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * Advancement trigger with the id {@code ancientbeasts:<name>} and no conditions: triggering it
 * for a player grants the criterion to every listener of that player's advancements.
 */
public class CustomTrigger implements ICriterionTrigger<CustomTrigger.Instance> {

    private final ResourceLocation id;
    /**
     * Keyed by each player's advancement tracker. A set is removed as soon as it becomes empty, so
     * the map holds only trackers that still have listeners.
     */
    private final Map<PlayerAdvancements, Set<ICriterionTrigger.Listener<Instance>>> listeners = Maps.newHashMap();

    public CustomTrigger(String name) {
        this.id = new ResourceLocation(AncientBeasts.MODID, name);
    }

    @Override
    public ResourceLocation func_192163_a() {
        return id;
    }

    @Override
    public void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<Instance> listener) {
        // The set is created for a player's first listener. Because it is a HashSet, adding the
        // same listener twice has no effect.
        listeners.computeIfAbsent(playerAdvancements, k -> Sets.newHashSet()).add(listener);
    }

    @Override
    public void func_192164_b(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<Instance> listener) {
        // If the player has no set or the listener is absent, nothing happens.
        Set<ICriterionTrigger.Listener<Instance>> set = listeners.get(playerAdvancements);
        if (set != null) {
            set.remove(listener);
            if (set.isEmpty()) {
                listeners.remove(playerAdvancements);
            }
        }
    }

    @Override
    public void func_192167_a(PlayerAdvancements playerAdvancements) {
        // Drops every listener of that player at once, for example when their advancement data is
        // let go.
        listeners.remove(playerAdvancements);
    }

    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // The JSON content is never read, so any conditions written in the advancement file have
        // no effect.
        return new Instance(id);
    }

    public void trigger(EntityPlayerMP player) {
        PlayerAdvancements advancements = player.func_192039_O();
        // A player with no listening criteria is skipped with no other effect.
        Set<ICriterionTrigger.Listener<Instance>> set = listeners.get(advancements);
        if (set == null) {
            return;
        }
        // Iterates over a copy because granting a criterion can make the advancement code call the
        // remove method above, which changes the live set during the loop.
        List<ICriterionTrigger.Listener<Instance>> copy = new ArrayList<>(set);
        for (ICriterionTrigger.Listener<Instance> listener : copy) {
            listener.func_192159_a(advancements);
        }
    }

    public static class Instance extends AbstractCriterionInstance {

        public Instance(ResourceLocation id) {
            super(id);
        }
    }
}
