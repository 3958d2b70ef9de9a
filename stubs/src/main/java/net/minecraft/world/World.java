// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.loot.LootTableManager;

public abstract class World implements IBlockAccess {
    private static final LootTableManager LOOT_TABLES = new LootTableManager();

    public final boolean field_72995_K;
    public final int field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<Integer, Entity> entitiesById = new HashMap<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Object[]> scheduledTicks = new LinkedHashMap<>();
    private long totalTime;
    private long worldTime;

    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<EnumParticleTypes> spawnedParticles = new ArrayList<>();
    public final List<Byte> entityStates = new ArrayList<>();

    protected World(boolean isRemote, int dimension) {
        this.field_72995_K = isRemote;
        this.field_73011_w = dimension;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Flags are ignored, neighbors aren't notified and true is returned even for an unchanged
     * state; Minecraft returns false when nothing changed.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!field_72995_K && old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_180663_b(this, pos, old);
            state.func_177230_c().func_176213_c(this, pos, state);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    /**
     * fallback is unused; Minecraft returns it when the chunk isn't loaded.
     */
    public boolean func_175677_d(BlockPos pos, boolean fallback) {
        IBlockState state = func_180495_p(pos);
        return state.func_185904_a().func_76220_a() && state.func_177230_c().func_149686_d(state) && state.func_177230_c().func_149662_c(state);
    }

    /**
     * Gathers one collision box per block; Minecraft also adds world border and entity boxes.
     */
    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (BlockPos pos : cells(box)) {
            IBlockState state = func_180495_p(pos);
            AxisAlignedBB blockBox = state.func_185890_d(this, pos);
            if (blockBox != null && blockBox.func_186670_a(pos).func_72326_a(box)) {
                boxes.add(blockBox.func_186670_a(pos));
            }
        }
        return boxes;
    }

    public static Iterable<BlockPos> cells(AxisAlignedBB box) {
        return BlockPos.func_177980_a(new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c), new BlockPos(box.field_72336_d, box.field_72337_e, box.field_72334_f));
    }

    /**
     * Keeps the nearest hit on any block's collision box in the segment's span; Minecraft walks
     * cells along the ray and tests outline boxes, so blocks without collision can stop its ray.
     */
    @Nullable
    public RayTraceResult func_72933_a(Vec3d from, Vec3d to) {
        RayTraceResult best = null;
        for (BlockPos pos : cells(new AxisAlignedBB(from.field_72450_a, from.field_72448_b, from.field_72449_c, to.field_72450_a, to.field_72448_b, to.field_72449_c))) {
            AxisAlignedBB blockBox = func_180495_p(pos).func_185890_d(this, pos);
            RayTraceResult hit = blockBox == null ? null : blockBox.func_186670_a(pos).func_72327_a(from, to);
            if (hit != null && (best == null || from.func_72436_e(hit.field_72307_f) < from.func_72436_e(best.field_72307_f))) {
                best = hit;
            }
        }
        return best;
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        if (!scheduledTicks.containsKey(pos)) {
            scheduledTicks.put(pos, new Object[] {block, totalTime + delay});
        }
    }

    /**
     * Never refuses and posts no join event; Minecraft refuses entities in unloaded chunks or
     * cancelled by EntityJoinWorldEvent.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        entitiesById.put(entity.func_145782_y(), entity);
        return true;
    }

    @Nullable public Entity func_73045_a(int id) { return entitiesById.get(id); }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (!entity.field_70128_L && cls.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                T t = cls.cast(entity);
                if (filter == null || filter.apply(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    /**
     * Spectators are included; Minecraft filters them out here.
     */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) { return func_175647_a(cls, box, null); }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175647_a(Entity.class, box, e -> e != except);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        spawnedParticles.add(type);
    }

    public void func_72960_a(Entity entity, byte state) {
        entityStates.add(state);
    }

    /**
     * Minecraft derives daytime from sky light, which rain and thunder also dim.
     */
    public boolean func_72935_r() { return worldTime % 24000L < 12000L; }
    public void func_72877_b(long time) { this.worldTime = time; }

    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }

    public LootTableManager func_184146_ak() { return LOOT_TABLES; }

    @Nullable public MinecraftServer func_73046_m() { return null; }

    public void func_72835_b() {
        ++totalTime;
        ++worldTime;
        Iterator<Map.Entry<BlockPos, Object[]>> it = new LinkedHashMap<>(scheduledTicks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BlockPos, Object[]> tick = it.next();
            if ((Long) tick.getValue()[1] <= totalTime) {
                scheduledTicks.remove(tick.getKey());
                IBlockState state = func_180495_p(tick.getKey());
                if (state.func_177230_c() == tick.getValue()[0]) {
                    state.func_177230_c().func_180650_b(this, tick.getKey(), state, field_73012_v);
                }
            }
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                ++entity.field_70173_aa;
                if (entity.func_184218_aH()) {
                    entity.func_70098_U();
                } else {
                    entity.func_70071_h_();
                }
            }
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                entitiesById.remove(entity.func_145782_y());
            }
        }
    }
}
