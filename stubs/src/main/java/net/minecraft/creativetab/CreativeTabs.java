// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    private final String tabLabel;

    /**
     * Unlike the game, this registers the tab in no tab list.
     */
    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() { return tabLabel; }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            item.func_150895_a(this, items);
        }
    }
}
