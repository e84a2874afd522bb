// Stand-in for the game (Minecraft): an entity standing in a world.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;

public record Entity(EntityType getType, LevelAccessor level, double getX, double getY, double getZ, CompoundTag getPersistentData) {
}
