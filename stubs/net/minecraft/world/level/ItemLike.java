// Stand-in for the game (Minecraft): an item or a block, as an ItemStack takes them.
package net.minecraft.world.level;

public interface ItemLike {
}
