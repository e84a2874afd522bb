/*
 * Uses the same five-slice draw as the other sniffer tables, mapping one random number onto
 * gravel-type finds and returning a new stack.
 */
package net.melmetro.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Picks a sniffer drop on gravel or coarse dirt, in any biome.
 */
public class GravelDropsProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		// The shares are angler sherd 5%, iron nugget 25%, clay ball 20%, gravel 20% and flint
		// 30%; a draw of exactly 0.3 fails every upper branch and gives flint.
		double roll = Math.random();
		if (roll > 0.95) {
			output = new ItemStack(Items.ANGLER_POTTERY_SHERD).copy();
		} else if (roll > 0.7 && roll <= 0.95) {
			output = new ItemStack(Items.IRON_NUGGET).copy();
		} else if (roll > 0.5 && roll <= 0.7) {
			output = new ItemStack(Items.CLAY_BALL).copy();
		} else if (roll > 0.3 && roll <= 0.5) {
			output = new ItemStack(Blocks.GRAVEL).copy();
		} else {
			output = new ItemStack(Items.FLINT).copy();
		}
		return output;
	}
}
