// Stand-in for the game (Minecraft): an entity's saved values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> values = new HashMap<>();

	public double getDoubleOr(String key, double fallback) {
		return values.getOrDefault(key, fallback);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}
}
