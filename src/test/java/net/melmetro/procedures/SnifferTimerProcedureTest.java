/*
 * Drives the sniffer timer through a real event bus. Each case builds a one-biome level with a
 * ground block under an entity, forces the persistent "level" counter before every posted tick,
 * and inspects the item entities added to the level. The checks cover the firing threshold and
 * reset, the table chosen for each ground and biome, and the share of single tiers over many
 * rolls.
 */
package net.melmetro.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;

class SnifferTimerProcedureTest {
	/**
	 * The block goes at y 63 because the entity stands at y 64, directly above it.
	 */
	static Entity standing(EntityType type, Blocks ground, String biome) {
		ServerLevel level = new ServerLevel(ResourceLocation.parse(biome), new HashMap<>(), new ArrayList<>());
		level.blocks().put(new BlockPos(0, 63, 0), ground);
		return new Entity(type, level, 0.5, 64, 0.5, new CompoundTag());
	}

	static List<ItemEntity> tick(Entity entity, double counter, int times) {
		IEventBus bus = BusBuilder.builder().build();
		bus.register(SnifferTimerProcedure.class);
		for (int i = 0; i < times; i++) {
			// Rewriting the counter before each post makes every tick see the same value, so each
			// tick can fire on its own.
			entity.getPersistentData().putDouble("level", counter);
			bus.post(new EntityTickEvent.Pre(entity));
		}
		// Returns the level's shared list, which grows with every drop across all ticks of this
		// call.
		return ((ServerLevel) entity.level()).entities();
	}

	@Test
	void dropsOnceTheCounterPasses35() {
		Entity sniffer = standing(EntityType.SNIFFER, Blocks.DIRT, "plains");
		List<ItemEntity> drops = tick(sniffer, 36, 1);
		assertEquals(1, drops.size());
		assertEquals(10, drops.get(0).pickUpDelay);
		// After firing, the counter must be reset to at most 1 rather than left at 36.
		assertTrue(sniffer.getPersistentData().getDoubleOr("level", 0) <= 1);
		// A counter of 35 gives nothing, so the threshold is strictly above 35, and a pig never
		// drops even after 100 ticks.
		assertTrue(tick(standing(EntityType.SNIFFER, Blocks.DIRT, "plains"), 35, 1).isEmpty());
		assertTrue(tick(standing(EntityType.PIG, Blocks.DIRT, "plains"), 36, 100).isEmpty());
	}

	@Test
	void eachGroundDigsFromItsTable() {
		Object[][] rows = { { Blocks.GRASS_BLOCK, "plains", Items.WHEAT_SEEDS }, { Blocks.RED_SAND, "badlands", Blocks.DEAD_BUSH },
				{ Blocks.COARSE_DIRT, "taiga", Items.FLINT }, { Blocks.MYCELIUM, "mushroom_fields", Blocks.BROWN_MUSHROOM },
				{ Blocks.MUD, "mangrove_swamp", Blocks.MOSS_CARPET }, { Blocks.MOSS_BLOCK, "lush_caves", Blocks.MOSS_CARPET },
				{ Blocks.TUFF, "deep_dark", Items.ECHO_SHARD }, { Blocks.CRIMSON_NYLIUM, "crimson_forest", Blocks.NETHERRACK },
				{ Blocks.WARPED_NYLIUM, "warped_forest", Blocks.WARPED_NYLIUM }, { Blocks.SOUL_SOIL, "basalt_deltas", Blocks.BASALT },
				{ Blocks.SOUL_SAND, "soul_sand_valley", Blocks.SOUL_SAND }, { Blocks.MYCELIUM, "plains", Blocks.AIR },
				{ Blocks.MUD, "swamp", Blocks.AIR }, { Blocks.DEEPSLATE, "plains", Blocks.AIR }, { Blocks.SOUL_SAND, "plains", Blocks.AIR },
				{ Blocks.BASALT, "basalt_deltas", Blocks.AIR } };
		for (Object[] row : rows) {
			// Air rows require every drop to be empty. Other rows need the item to appear at least
			// once in 100 rolls; a 30% item such as wheat seeds misses all of them with chance
			// 0.7^100.
			List<ItemEntity> drops = tick(standing(EntityType.SNIFFER, (Blocks) row[0], (String) row[1]), 36, 100);
			assertTrue(row[2] == Blocks.AIR ? drops.stream().allMatch(drop -> drop.stack.isEmpty())
					: drops.stream().anyMatch(drop -> drop.stack.item() == row[2]), row[0] + " in " + row[1]);
		}
	}

	@Test
	void oneRollPicksEachTier() {
		Object[][] rows = { { Blocks.DEEPSLATE, "deep_dark", Blocks.BUDDING_AMETHYST, 0.05 }, { Blocks.SOUL_SAND, "soul_sand_valley", Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 0.1 },
				{ Blocks.CRIMSON_NYLIUM, "nether_wastes", Blocks.CRIMSON_FUNGUS, 0.2 }, { Blocks.WARPED_NYLIUM, "warped_forest", Blocks.WARPED_FUNGUS, 0.2 },
				{ Blocks.DIRT, "plains", Items.CARROT, 0.2 } };
		for (Object[] row : rows) {
			List<ItemEntity> drops = tick(standing(EntityType.SNIFFER, (Blocks) row[0], (String) row[1]), 36, 20000);
			// Over 20000 rolls the observed share must sit within 0.02 of the tier size; for
			// example, carrot on dirt must come near 0.2, the width of the (0.3, 0.5] slice.
			assertEquals((double) row[3], drops.stream().filter(drop -> drop.stack.item() == row[2]).count() / 20000.0, 0.02, (String) row[1]);
		}
	}
}
