/*
 * Reads the biome at the floored position first. Only inside the two accepted biomes does it map
 * one random draw onto five slices. Anywhere else it returns an air stack, which counts as empty.
 */
package net.melmetro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Picks a sniffer drop for the lush caves and mangrove swamp biomes only; any other biome gives an air
 * stack.
 */
public class MossDropsProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		// The draw is taken before the biome test, so it is spent even when the result is air.
		double roll = Math.random();
		// Unqualified ids parse into the minecraft namespace, so these match the vanilla biome
		// keys. The shares are spore blossom 5%, glow berries 25%, azalea 20%, propagule 20% and
		// moss carpet 30%.
		if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("lush_caves"))
				|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("mangrove_swamp"))) {
			if (roll > 0.95) {
				output = new ItemStack(Blocks.SPORE_BLOSSOM).copy();
			} else if (roll > 0.7 && roll <= 0.95) {
				output = new ItemStack(Items.GLOW_BERRIES).copy();
			} else if (roll > 0.5 && roll <= 0.7) {
				output = new ItemStack(Blocks.AZALEA).copy();
			} else if (roll > 0.3 && roll <= 0.5) {
				output = new ItemStack(Blocks.MANGROVE_PROPAGULE).copy();
			} else {
				output = new ItemStack(Blocks.MOSS_CARPET).copy();
			}
		} else {
			output = new ItemStack(Blocks.AIR).copy();
		}
		return output;
	}
}
