// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<EntityAITaskEntry> entries = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        entries.add(new EntityAITaskEntry(priority, task));
    }

    /**
     * Rechecks on every call, whereas the game rechecks starting tasks only every third tick.
     */
    public void func_75774_a() {
        for (EntityAITaskEntry entry : entries) {
            if (entry.using && (!canUse(entry) || !entry.action.func_75253_b())) {
                entry.using = false;
                entry.action.func_75251_c();
            }
        }
        for (EntityAITaskEntry entry : entries) {
            if (!entry.using && canUse(entry) && entry.action.func_75250_a()) {
                entry.using = true;
                entry.action.func_75249_e();
            }
        }
        for (EntityAITaskEntry entry : entries) {
            if (entry.using) {
                entry.action.func_75246_d();
            }
        }
    }

    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : entries) {
            if (other == entry || !other.using || (entry.action.func_75247_h() & other.action.func_75247_h()) == 0) {
                continue;
            }
            if (other.priority <= entry.priority || !other.action.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase action;
        public final int priority;
        public boolean using;

        public EntityAITaskEntry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }
}
