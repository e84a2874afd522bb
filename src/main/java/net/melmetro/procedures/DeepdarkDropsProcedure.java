/*
 * Picks a random drop for a sniffer digging in the deep dark biome and returns an air stack
 * anywhere else. One uniform roll is drawn per call and mapped onto fixed probability bands.
 */
package net.melmetro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DeepdarkDropsProcedure {

	/**
	 * The sniffer timer calls this when the block below is deepslate or tuff, but only the biome
	 * at the given position decides whether a real item comes back.
	 */
	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		double roll = Math.random();
		if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("deep_dark"))) {
			// Math.random() lies in [0, 1), so the odds are 5% silence, 10% ward, 5% budding
			// amethyst, 20% shrieker, 30% diamond and 30% echo shard; a roll of 0.82 yields
			// budding amethyst.
			if (roll > 0.95) {
				output = new ItemStack(Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE).copy();
			} else if (roll > 0.85 && roll <= 0.95) {
				output = new ItemStack(Items.WARD_ARMOR_TRIM_SMITHING_TEMPLATE).copy();
			} else if (roll > 0.8 && roll <= 0.85) {
				output = new ItemStack(Blocks.BUDDING_AMETHYST).copy();
			} else if (roll > 0.6 && roll <= 0.8) {
				output = new ItemStack(Blocks.SCULK_SHRIEKER).copy();
			} else if (roll > 0.3 && roll <= 0.6) {
				output = new ItemStack(Items.DIAMOND).copy();
			} else {
				output = new ItemStack(Items.ECHO_SHARD).copy();
			}
		} else {
			output = new ItemStack(Blocks.AIR).copy();
		}
		return output;
	}
}
