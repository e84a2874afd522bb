// Stand-in for the game (Minecraft): the entity types that the sniffer timer tells apart.
package net.minecraft.world.entity;

public enum EntityType {
	SNIFFER, PIG
}
