// Stand-in for the game (Minecraft): the entity type registry's ids.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
	public static final BuiltInRegistries ENTITY_TYPE = new BuiltInRegistries();

	public ResourceLocation getKey(EntityType type) {
		return ResourceLocation.parse(type.name().toLowerCase());
	}
}
