/*
 * Gates a five-slice random pick on the biome at the floored position. Outside mushroom fields the
 * draw is ignored and an empty air stack comes back.
 */
package net.melmetro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Picks a sniffer drop for the mushroom fields biome only; any other biome gives an air stack.
 */
public class MyceDropsProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		double roll = Math.random();
		// Inside the biome the shares are mycelium 5%, mushroom stew 25%, mushroom stem 20%, red
		// mushroom 20% and brown mushroom 30%.
		if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("mushroom_fields"))) {
			if (roll > 0.95) {
				output = new ItemStack(Blocks.MYCELIUM).copy();
			} else if (roll > 0.7 && roll <= 0.95) {
				output = new ItemStack(Items.MUSHROOM_STEW).copy();
			} else if (roll > 0.5 && roll <= 0.7) {
				output = new ItemStack(Blocks.MUSHROOM_STEM).copy();
			} else if (roll > 0.3 && roll <= 0.5) {
				output = new ItemStack(Blocks.RED_MUSHROOM).copy();
			} else {
				output = new ItemStack(Blocks.BROWN_MUSHROOM).copy();
			}
		} else {
			// Any other biome, such as plains, yields air whatever the draw was.
			output = new ItemStack(Blocks.AIR).copy();
		}
		return output;
	}
}
