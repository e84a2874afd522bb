/*
 * Declares the mod's entry class, registered under the melmetro id.
 */
package net.melmetro;

import net.neoforged.fml.common.Mod;

@Mod(MelmetroMod.MODID)
public class MelmetroMod {
	public static final String MODID = "melmetro";
}
