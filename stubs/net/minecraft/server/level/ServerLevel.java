// Stand-in for the game (Minecraft): a world of one biome, holding the blocks set in it.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public record ServerLevel(ResourceLocation biome, Map<BlockPos, Blocks> blocks, List<ItemEntity> entities) implements LevelAccessor {
	public Biome getBiome(BlockPos pos) {
		return new Biome(biome);
	}

	public BlockState getBlockState(BlockPos pos) {
		return new BlockState(blocks.getOrDefault(pos, Blocks.AIR));
	}

	public void addFreshEntity(ItemEntity entity) {
		entities.add(entity);
	}
}
