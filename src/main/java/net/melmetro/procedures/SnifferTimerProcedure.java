/*
 * Runs a dig timer on each sniffer and, when it fires, drops an item whose loot table depends on
 * the block under the sniffer. Every entity tick passes through here, and all non-sniffers are
 * ignored. A counter kept in the sniffer's persistent data sometimes grows by one. Once it passes
 * 35 it is reset, and the block below selects one of the drop procedures. That procedure's stack
 * is then spawned as an item entity on server levels.
 */
package net.melmetro.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class SnifferTimerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The event fires before every entity's tick, and the entity's own coordinates serve as
		// the dig position.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers with no event, which passes null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack drops_result = ItemStack.EMPTY;
		// The entity type is compared by its registry id string, so only vanilla sniffers go past
		// this check.
		if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:sniffer")) {
			// Once the counter passes the threshold, reset it and drop an item chosen by the block below
			if (entity.getPersistentData().getDoubleOr("level", 0) > 35) {
				// The counter resets before the drop is spawned. The next drop needs 36 more
				// increments, which at 1% per tick is about 3,600 ticks on average.
				entity.getPersistentData().putDouble("level", 0);
				// The block sampled is the one directly under the sniffer's feet, and the first
				// matching group chooses the table. If no group matches, drops_result keeps its
				// empty starting value.
				if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.GRASS_BLOCK
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.DIRT_PATH
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.DIRT) {
					drops_result = GrassDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.SAND
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.RED_SAND) {
					drops_result = SandDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.GRAVEL
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.COARSE_DIRT) {
					drops_result = GravelDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.MYCELIUM) {
					drops_result = MyceDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.MOSS_BLOCK
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.MUD) {
					drops_result = MossDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.DEEPSLATE
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.TUFF) {
					// The deep dark table still checks the biome, so deepslate or tuff outside the
					// deep dark gives air.
					drops_result = DeepdarkDropsProcedure.execute(world, x, y, z).copy();
				} else if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.WARPED_NYLIUM
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.CRIMSON_NYLIUM
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.SOUL_SAND
						|| world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.SOUL_SOIL) {
					drops_result = NetherDropsProcedure.execute(world, x, y, z).copy();
				}
				// Item entities are spawned only when the level is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, drops_result);
					// A 10-tick pickup delay keeps the item from being picked up at once at the
					// sniffer's position.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// About a 1% chance each tick to advance the counter
			if (Math.random() < 0.01) {
				// The increment comes after the threshold check, so a counter that reaches 36 here
				// drops its item on a later tick.
				entity.getPersistentData().putDouble("level", (entity.getPersistentData().getDoubleOr("level", 0) + 1));
			}
		}
	}
}
