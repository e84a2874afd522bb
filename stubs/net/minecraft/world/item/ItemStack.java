// Stand-in for the game (Minecraft): a stack of one item; a stack of air is empty.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public record ItemStack(ItemLike item) {
	public static final ItemStack EMPTY = new ItemStack(Blocks.AIR);

	public ItemStack copy() {
		return new ItemStack(item);
	}

	public boolean isEmpty() {
		return item == Blocks.AIR;
	}
}
