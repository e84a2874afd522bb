// Stand-in for the game (Minecraft): the blocks that the procedures name, each standing as its own item.
package net.minecraft.world.level.block;

import net.minecraft.world.level.ItemLike;

public enum Blocks implements ItemLike {
	AIR, GRASS_BLOCK, DIRT_PATH, DIRT, SAND, RED_SAND, GRAVEL, COARSE_DIRT, MYCELIUM, MOSS_BLOCK, MUD, DEEPSLATE, TUFF, WARPED_NYLIUM,
	CRIMSON_NYLIUM, SOUL_SAND, SOUL_SOIL, BUDDING_AMETHYST, SCULK_SHRIEKER, CRIMSON_FUNGUS, NETHERRACK, WARPED_FUNGUS, MAGMA_BLOCK,
	BASALT, CACTUS, DEAD_BUSH, MUSHROOM_STEM, RED_MUSHROOM, BROWN_MUSHROOM, SPORE_BLOSSOM, AZALEA, MANGROVE_PROPAGULE, MOSS_CARPET
}
