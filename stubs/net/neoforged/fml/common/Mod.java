// Stand-in for NeoForge's loader: marks the mod's main class and names its id.
package net.neoforged.fml.common;

public @interface Mod {
	String value();
}
