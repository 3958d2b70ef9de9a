/*
 * Registers the mod's fifteen entities with Forge, then adds natural spawn entries for three of
 * them. Network ids come from a static counter that rises once per registration. The ids therefore
 * follow call order, and reordering or inserting a call shifts every later id. Spawns are added
 * only after all registrations, using the biomes present at that moment.
 */
package com.renravex.ancientbeasts.init;

import com.renravex.ancientbeasts.AncientBeasts;
import com.renravex.ancientbeasts.entity.Entities.EntityBall;
import com.renravex.ancientbeasts.entity.Entities.EntityChained;
import com.renravex.ancientbeasts.entity.Entities.EntityDamcell;
import com.renravex.ancientbeasts.entity.Entities.EntityDamcellSpike;
import com.renravex.ancientbeasts.entity.Entities.EntityFakeDuplicate;
import com.renravex.ancientbeasts.entity.Entities.EntityFireElemental;
import com.renravex.ancientbeasts.entity.Entities.EntityGhost;
import com.renravex.ancientbeasts.entity.Entities.EntityIceCrystal;
import com.renravex.ancientbeasts.entity.Entities.EntityIceDart;
import com.renravex.ancientbeasts.entity.Entities.EntityNekros;
import com.renravex.ancientbeasts.entity.Entities.EntityOwlstack;
import com.renravex.ancientbeasts.entity.Entities.EntityTribeWarrior;
import com.renravex.ancientbeasts.entity.Entities.EntityVessel;
import com.renravex.ancientbeasts.entity.Entities.EntityVesselHead;
import com.renravex.ancientbeasts.entity.Entities.EntityWisp;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Registers every entity of the mod, with ids from 0 in this order, and the natural spawns of the
 * mobs that have spawn rules.
 */
public class ModEntities {

    /**
     * Next network id to hand out. It starts at 0, so ball gets 0, vessel gets 8 and vessel_head,
     * the fifteenth call, gets 14.
     */
    private static int id = 0;

    public static void init() {
        register("ball", EntityBall.class);
        register("damcell", EntityDamcell.class);
        register("damcell_spike", EntityDamcellSpike.class);
        register("fake_duplicate", EntityFakeDuplicate.class);
        register("fire_elemental", EntityFireElemental.class);
        register("nekros", EntityNekros.class);
        register("owlstack", EntityOwlstack.class);
        register("tribe_warrior", EntityTribeWarrior.class);
        register("vessel", EntityVessel.class);
        register("ice_dart", EntityIceDart.class);
        register("ice_crystal", EntityIceCrystal.class);
        register("chained", EntityChained.class);
        register("wisp", EntityWisp.class);
        register("ghost", EntityGhost.class);
        register("vessel_head", EntityVesselHead.class);

        // Spawn entries go to each biome registered when this line runs; a biome registered
        // afterwards receives none from here.
        Biome[] biomes = ForgeRegistries.BIOMES.getValuesCollection().toArray(new Biome[0]);
        // Arguments are weight, minimum and maximum group size, then creature type. Damcells
        // appear alone at weight 5, and nekros appear in groups of one or two at weight 10.
        EntityRegistry.addSpawn(EntityDamcell.class, 5, 1, 1, EnumCreatureType.MONSTER, biomes);
        EntityRegistry.addSpawn(EntityNekros.class, 10, 1, 2, EnumCreatureType.MONSTER, biomes);
        // Owlstacks use CREATURE rather than MONSTER, so they join the passive spawn pool rather
        // than the hostile one.
        EntityRegistry.addSpawn(EntityOwlstack.class, 8, 1, 1, EnumCreatureType.CREATURE, biomes);
    }

    private static void register(String name, Class<? extends Entity> entityClass) {
        // Registry name is modid:name and the entity name is modid.name. 64 is the tracking range,
        // 3 the update interval in ticks, and true sends velocity updates. The postfix id++ uses
        // the current value and then advances it.
        EntityRegistry.registerModEntity(new ResourceLocation(AncientBeasts.MODID, name), entityClass, AncientBeasts.MODID + "." + name, id++, AncientBeasts.instance, 64, 3, true);
    }
}
