/*
 * Maps one Math.random draw in [0, 1) onto five fixed slices and returns a new stack of the item
 * whose slice the draw falls in.
 */
package net.melmetro.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Picks a sniffer drop on grass, dirt path or dirt, in any biome.
 */
public class GrassDropsProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		// The shares are pitcher pod 5%, torchflower seeds 25%, potato 20%, carrot 20% and wheat
		// seeds 30%; for example, a draw of 0.6 lands in (0.5, 0.7] and gives a potato.
		double roll = Math.random();
		if (roll > 0.95) {
			output = new ItemStack(Items.PITCHER_POD).copy();
		} else if (roll > 0.7 && roll <= 0.95) {
			output = new ItemStack(Items.TORCHFLOWER_SEEDS).copy();
		} else if (roll > 0.5 && roll <= 0.7) {
			output = new ItemStack(Items.POTATO).copy();
		} else if (roll > 0.3 && roll <= 0.5) {
			output = new ItemStack(Items.CARROT).copy();
		} else {
			output = new ItemStack(Items.WHEAT_SEEDS).copy();
		}
		return output;
	}
}
