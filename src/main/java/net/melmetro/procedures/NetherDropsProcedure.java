/*
 * Chooses a random drop for a sniffer digging in the Nether, with a separate loot table for each
 * Nether biome. Outside these biomes it returns an air stack. The biome at the position is tested
 * branch by branch, and the first match picks the table. Most branches map one uniform roll onto
 * descending thresholds, so the bands are checked from rarest to most common.
 */
package net.melmetro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NetherDropsProcedure {

	/**
	 * The sniffer timer calls this when the block below is warped or crimson nylium, soul sand or
	 * soul soil, so the surrounding biome can still fall through to the air result.
	 */
	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		ItemStack output = ItemStack.EMPTY;
		double roll = Math.random();
		// A path with no namespace parses into the minecraft namespace, so these checks match the
		// vanilla biomes.
		if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("nether_wastes"))
				|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("crimson_forest"))) {
			// Nether wastes and crimson forest share this table: 5% netherite scrap, 25% gold, 20%
			// blaze rod, 20% crimson fungus and 30% netherrack. A roll of 0.6 gives a blaze rod.
			if (roll > 0.95) {
				output = new ItemStack(Items.NETHERITE_SCRAP).copy();
			} else if (roll > 0.7 && roll <= 0.95) {
				output = new ItemStack(Items.GOLD_INGOT).copy();
			} else if (roll > 0.5 && roll <= 0.7) {
				output = new ItemStack(Items.BLAZE_ROD).copy();
			} else if (roll > 0.3 && roll <= 0.5) {
				output = new ItemStack(Blocks.CRIMSON_FUNGUS).copy();
			} else {
				output = new ItemStack(Blocks.NETHERRACK).copy();
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("warped_forest"))) {
			if (roll > 0.95) {
				output = new ItemStack(Items.NETHERITE_SCRAP).copy();
			} else if (roll > 0.7 && roll <= 0.95) {
				output = new ItemStack(Items.ENDER_PEARL).copy();
			} else if (roll > 0.5 && roll <= 0.7) {
				output = new ItemStack(Items.QUARTZ).copy();
			} else if (roll > 0.3 && roll <= 0.5) {
				output = new ItemStack(Blocks.WARPED_FUNGUS).copy();
			} else {
				output = new ItemStack(Blocks.WARPED_NYLIUM).copy();
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("basalt_deltas"))) {
			if (Math.random() > 0.95) {
				output = new ItemStack(Items.NETHERITE_SCRAP).copy();
			} else if (Math.random() > 0.7 && Math.random() <= 0.95) {
				output = new ItemStack(Blocks.MAGMA_BLOCK).copy();
			} else if (Math.random() > 0.5 && Math.random() <= 0.7) {
				output = new ItemStack(Items.MAGMA_CREAM).copy();
			} else if (Math.random() > 0.3 && Math.random() <= 0.5) {
				output = new ItemStack(Items.GOLD_INGOT).copy();
			} else {
				output = new ItemStack(Blocks.BASALT).copy();
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("soul_sand_valley"))) {
			// Rolls above 0.95 give a wither skull (5%), then a skeleton skull (15%), a netherite
			// upgrade template (10%), a ghast tear (20%) and nether wart (30%). Rolls of 0.2 or
			// less fall to soul sand (20%).
			if (roll > 0.95) {
				output = new ItemStack(Items.WITHER_SKELETON_SKULL).copy();
			} else if (roll > 0.8 && roll <= 0.95) {
				output = new ItemStack(Items.SKELETON_SKULL).copy();
			} else if (roll > 0.7 && roll <= 0.8) {
				output = new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE).copy();
			} else if (roll > 0.5 && roll <= 0.7) {
				output = new ItemStack(Items.GHAST_TEAR).copy();
			} else if (roll > 0.2 && roll <= 0.5) {
				output = new ItemStack(Items.NETHER_WART).copy();
			} else {
				output = new ItemStack(Blocks.SOUL_SAND).copy();
			}
		} else {
			// Any other biome, including every non-Nether one, gives an air stack.
			output = new ItemStack(Blocks.AIR).copy();
		}
		return output;
	}
}
