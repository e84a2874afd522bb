// Stand-in for the game (Minecraft): what the procedures read of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public interface LevelAccessor {
	Biome getBiome(BlockPos pos);

	BlockState getBlockState(BlockPos pos);

	record Biome(ResourceLocation id) {
		public boolean is(ResourceLocation key) {
			return id.equals(key);
		}
	}

	record BlockState(Blocks getBlock) {
	}
}
