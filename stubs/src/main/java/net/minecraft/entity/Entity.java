// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private static final DataParameter<Byte> FLAGS = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Boolean> NO_GRAVITY = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
    private static int nextEntityID;

    private int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70122_E;
    public float field_70143_R;
    public boolean field_70145_X;
    public float field_70144_Y;
    public boolean field_70128_L;
    public int field_70173_aa;
    public int field_71093_bK;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private Entity ridingEntity;
    private int fire;
    protected boolean field_70178_ae;
    private boolean silent;

    public Entity(World world) {
        this.field_70170_p = world;
        if (world != null) {
            this.field_71093_bK = world.field_73011_w;
        }
        this.field_70180_af = new EntityDataManager(this);
        this.field_70180_af.func_187214_a(FLAGS, (byte) 0);
        this.field_70180_af.func_187214_a(NO_GRAVITY, false);
        this.func_70088_a();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return entityId; }
    public void func_145769_d(int id) { this.entityId = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public World func_130014_f_() { return field_70170_p; }
    public BlockPos func_180425_c() { return new BlockPos(this); }
    @Nullable public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /**
     * Yaw and pitch are stored as given, unlike the game, which clamps pitch to -90..90 and
     * reduces both modulo 360.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        // Burning only counts down here; the game also deals fire damage once a second while it
        // lasts.
        if (fire > 0 && !field_70170_p.field_72995_K) {
            --fire;
            func_70052_a(0, fire > 0);
        }
        if (field_70163_u < -64.0D) {
            // Kills at once, living entities included; in the game living entities instead take
            // out-of-world damage each tick.
            func_70106_y();
        }
    }

    public void func_70098_U() {
        Entity mount = func_184187_bx();
        if (mount != null && mount.field_70128_L) {
            func_184210_p();
            return;
        }
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        func_70071_h_();
        if (func_184218_aH()) {
            func_184187_bx().func_184232_k(this);
        }
    }

    /**
     * Clips the motion on y, then x, then z as the game does, but never steps up onto blocks,
     * ignores webs and the sneaking edge guard, and sets no collision flags.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (field_70145_X) {
            setBox(boundingBox.func_72317_d(x, y, z));
            return;
        }
        double wantedX = x, wantedY = y, wantedZ = z;
        List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, boundingBox.func_72321_a(x, y, z));
        AxisAlignedBB box = boundingBox;
        y = clip(boxes, box, 1, y);
        box = box.func_72317_d(0, y, 0);
        x = clip(boxes, box, 0, x);
        box = box.func_72317_d(x, 0, 0);
        z = clip(boxes, box, 2, z);
        box = box.func_72317_d(0, 0, z);
        setBox(box);
        this.field_70122_E = wantedY != y && wantedY < 0.0D;
        if (wantedX != x) field_70159_w = 0.0D;
        if (wantedY != y) field_70181_x = 0.0D;
        if (wantedZ != z) field_70179_y = 0.0D;
        if (field_70122_E) {
            if (field_70143_R > 0.0F) {
                func_180430_e(field_70143_R, 1.0F);
                field_70143_R = 0.0F;
            }
        } else if (y < 0.0D) {
            field_70143_R -= y;
        }
        func_145775_I();
    }

    private static double clip(List<AxisAlignedBB> boxes, AxisAlignedBB box, int axis, double offset) {
        for (AxisAlignedBB other : boxes) {
            double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
            double[] olo = {other.field_72340_a, other.field_72338_b, other.field_72339_c}, ohi = {other.field_72336_d, other.field_72337_e, other.field_72334_f};
            boolean overlaps = true;
            for (int i = 0; i < 3; i++) {
                if (i != axis && (hi[i] <= olo[i] || lo[i] >= ohi[i])) {
                    overlaps = false;
                }
            }
            if (!overlaps) continue;
            if (offset > 0.0D && hi[axis] <= olo[axis]) offset = Math.min(offset, olo[axis] - hi[axis]);
            else if (offset < 0.0D && lo[axis] >= ohi[axis]) offset = Math.max(offset, ohi[axis] - lo[axis]);
        }
        return offset;
    }

    private void setBox(AxisAlignedBB box) {
        this.boundingBox = box;
        this.field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
        this.field_70163_u = box.field_72338_b;
        this.field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
    }

    protected void func_145775_I() {
        for (BlockPos pos : World.cells(boundingBox.func_186662_g(-0.001D))) {
            IBlockState state = field_70170_p.func_180495_p(pos);
            state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        for (Entity passenger : func_184188_bt()) {
            passenger.func_180430_e(distance, damageMultiplier);
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Always false, unlike the game, which honours the entity's invulnerable flag.
     */
    public boolean func_180431_b(DamageSource source) { return false; }

    public void func_70106_y() { this.field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!silent) {
            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
        }
    }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_174810_b(boolean silent) { this.silent = silent; }

    public boolean func_189652_ae() { return field_70180_af.func_187225_a(NO_GRAVITY); }
    public void func_189654_d(boolean noGravity) { field_70180_af.func_187227_b(NO_GRAVITY, noGravity); }

    protected boolean func_70083_f(int flag) { return (field_70180_af.func_187225_a(FLAGS) & 1 << flag) != 0; }

    protected void func_70052_a(int flag, boolean set) {
        byte b = field_70180_af.func_187225_a(FLAGS);
        field_70180_af.func_187227_b(FLAGS, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    public boolean func_70093_af() { return func_70083_f(1); }
    public void func_70095_a(boolean sneaking) { func_70052_a(1, sneaking); }

    public boolean func_70027_ad() { return !field_70178_ae && (fire > 0 || field_70170_p != null && field_70170_p.field_72995_K && func_70083_f(0)); }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
        func_70052_a(0, true);
    }

    // The stand-in world has no water.
    public boolean func_70090_H() { return false; }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }

    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3d func_70040_Z() {
        float f = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        // No pickup delay is set, unlike the game, which gives each dropped item its default
        // delay.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /**
     * This and the next method always give 0, unlike the game, which reads the light level at the
     * entity.
     */
    public int func_70070_b() { return 0; }

    public float func_70013_c() { return 0.0F; }

    protected boolean func_70041_e_() { return true; }

    protected void func_174815_a(EntityLivingBase attacker, Entity target) {}

    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }

    public void func_70108_f(Entity other) {
        if (func_184223_x(other) || other.field_70145_X || field_70145_X) {
            return;
        }
        double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
        double dist = MathHelper.func_76132_a(dx, dz);
        if (dist >= 0.01D) {
            dist = Math.sqrt(dist);
            // The game further scales this push by one minus field_70144_Y; here that field
            // changes nothing.
            double scale = Math.min(1.0D, 1.0D / dist) * 0.05D;
            dx = dx / dist * scale;
            dz = dz / dist * scale;
            if (!func_184207_aI()) func_70024_g(-dx, 0.0D, -dz);
            if (!other.func_184207_aI()) other.func_70024_g(dx, 0.0D, dz);
        }
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    public void func_70103_a(byte id) {}

    public void func_184206_a(DataParameter<?> key) {}

    public boolean func_184220_m(Entity mount) { return func_184205_a(mount, false); }

    /**
     * The force flag is ignored; without it the game also refuses a mount that cannot be ridden or
     * has no room for another passenger.
     */
    public boolean func_184205_a(Entity mount, boolean force) {
        for (Entity e = mount; e != null; e = e.ridingEntity) {
            if (e == this) {
                return false;
            }
        }
        if (func_184218_aH()) {
            func_184210_p();
        }
        this.ridingEntity = mount;
        mount.riddenByEntities.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            Entity mount = ridingEntity;
            this.ridingEntity = null;
            mount.riddenByEntities.remove(this);
        }
    }

    public void func_184226_ay() {
        for (Entity passenger : new ArrayList<>(riddenByEntities)) {
            passenger.func_184210_p();
        }
    }

    public void func_184232_k(Entity passenger) {
        if (func_184196_w(passenger)) {
            passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
        }
    }

    public double func_70042_X() { return field_70131_O * 0.75D; }
    public double func_70033_W() { return 0.0D; }
    @Nullable public Entity func_184187_bx() { return ridingEntity; }
    public List<Entity> func_184188_bt() { return riddenByEntities.isEmpty() ? new ArrayList<>() : new ArrayList<>(riddenByEntities); }
    public boolean func_184196_w(Entity e) { return riddenByEntities.contains(e); }
    public boolean func_184207_aI() { return !riddenByEntities.isEmpty(); }
    public boolean func_184218_aH() { return ridingEntity != null; }
    public boolean func_184186_bw() { return false; }
    public boolean shouldRiderSit() { return true; }
    public boolean canRiderInteract() { return false; }

    public Entity func_184208_bv() {
        Entity e = this;
        while (e.func_184218_aH()) {
            e = e.func_184187_bx();
        }
        return e;
    }

    public boolean func_184223_x(Entity other) { return func_184208_bv() == other.func_184208_bv(); }

    /**
     * Position, motion and rotation go under flat keys here; the game writes them as list tags
     * named Pos, Motion and Rotation.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74768_a("Fire", fire);
        compound.func_186854_a("UUID", field_96093_i);
        compound.func_74757_a("NoGravity", func_189652_ae());
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        this.field_70159_w = compound.func_74769_h("MotionX");
        this.field_70181_x = compound.func_74769_h("MotionY");
        this.field_70179_y = compound.func_74769_h("MotionZ");
        func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        this.fire = compound.func_74762_e("Fire");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        func_189654_d(compound.func_74767_n("NoGravity"));
        func_70037_a(compound);
    }
}
