/*
 * Sets up a large EntityMob whose base attribute values come partly from AncientBeastsConfig: two
 * are multiplied by GlobalHealthMultiplier and GlobalDamageMultiplier, and one has GlobalArmor
 * added. Where field_70172_p... on the side where field_72995_K is true, each update spawns one
 * SMOKE_LARGE and one FLAME particle at a shared random point, and two further overrides return
 * fixed values.
 */
package com.renravex.ancientbeasts.entity.Entities;

import com.renravex.ancientbeasts.config.AncientBeastsConfig;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFireElemental extends EntityMob{

	public EntityFireElemental(World worldIn) {
		super(worldIn);
		this.func_70105_a(2.0F, 5.0F);
	}
	
	
	/***********************************************************************************************************************************/
	/* Creature attributes                                                                                                             */
	/***********************************************************************************************************************************/
	
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
		// The multiplier scales the base of 600; for example, 1.5 gives 900.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(600.0D*AncientBeastsConfig.GlobalHealthMultiplier);
		// The multiplier scales the base of 8; for example, 0.5 gives 4.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D*AncientBeastsConfig.GlobalDamageMultiplier);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		// GlobalArmor is added to the base of 2 rather than multiplied; for example, 3 gives 5.
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D+AncientBeastsConfig.GlobalArmor);
	}
	
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if (this.field_70170_p.field_72995_K){
	    	// With a bound of 1, the loop makes one pass per update.
	    	for (int i = 0; i < 1; ++i){
	    		// x and z land within 0.5 on either side of the entity's position; y lies between
	    		// half of field_70131_O and 0.5 above that, measured from field_70163_u.
	    		double x = this.field_70165_t + this.field_70146_Z.nextDouble() - 0.5;
	    		double y = this.field_70163_u + this.field_70146_Z.nextDouble() * 0.5 + this.field_70131_O/2.0F;
	    		double z = this.field_70161_v + this.field_70146_Z.nextDouble() - 0.5;

	    		// Both particles share the same point and have zero motion.
	    		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
	    		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
	    	}
	    }
	}
	
	/**
	 * Returns the constant 1.0F, whatever the surroundings.
	 */
	public float func_70013_c() {
        return 1.0F;
    }
	
	/**
	 * Exists only on the client and returns one fixed value.
	 */
	@SideOnly(Side.CLIENT)
    public int func_70070_b() {
        return 15728880;
    }
}
