package com.valnevia.machpcraft.intr.jei;

/**
 * Unique ids of the mod's JEI recipe categories. Category titles are the lang keys "jei." + id.
 */
public class JEIPrefs
{
	public static final String PREF_COMPRESSOR = "machpcraft2.compressor";
	public static final String PREF_GRINDER = "machpcraft2.grinder";
	public static final String PREF_MACHINE_ASSEMBLER = "machpcraft2.machine_assembler";
}
