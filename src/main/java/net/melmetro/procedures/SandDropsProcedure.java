/*
 * Maps one Math.random draw in [0, 1) onto five fixed slices and returns a new stack of the item
 * in the chosen slice.
 */
package net.melmetro.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Picks a sniffer drop on sand or red sand, in any biome.
 */
public class SandDropsProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		// The shares are snort sherd 5%, gold nugget 25%, bone 20%, cactus 20% and dead bush 30%;
		// for example, 0.96 gives the sherd and 0.1 the dead bush.
		double roll = Math.random();
		if (roll > 0.95) {
			output = new ItemStack(Items.SNORT_POTTERY_SHERD).copy();
		} else if (roll > 0.7 && roll <= 0.95) {
			output = new ItemStack(Items.GOLD_NUGGET).copy();
		} else if (roll > 0.5 && roll <= 0.7) {
			output = new ItemStack(Items.BONE).copy();
		} else if (roll > 0.3 && roll <= 0.5) {
			output = new ItemStack(Blocks.CACTUS).copy();
		} else {
			output = new ItemStack(Blocks.DEAD_BUSH).copy();
		}
		return output;
	}
}
