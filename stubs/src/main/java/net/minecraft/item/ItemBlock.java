// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public Block func_179223_d() { return field_150939_a; }

    @Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only air counts as replaceable here, and no edit-permission, collision or sound handling
        // happens, unlike Minecraft.
        if (!world.func_175623_d(pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !world.func_175623_d(pos)) {
            return EnumActionResult.FAIL;
        }
        IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player, hand);
        world.func_180501_a(pos, state, 11);
        field_150939_a.func_180633_a(world, pos, state, player, stack);
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
