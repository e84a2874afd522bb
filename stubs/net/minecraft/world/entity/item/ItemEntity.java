// Stand-in for the game (Minecraft): a dropped stack lying in a world.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class ItemEntity {
	public final ItemStack stack;
	public int pickUpDelay;

	public ItemEntity(ServerLevel level, double x, double y, double z, ItemStack stack) {
		this.stack = stack;
	}

	public void setPickUpDelay(int delay) {
		pickUpDelay = delay;
	}
}
