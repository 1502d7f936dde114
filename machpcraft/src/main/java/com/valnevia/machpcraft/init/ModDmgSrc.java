/*
 * Damage source used when a working blast furnace hurts entities.
 */
package com.valnevia.machpcraft.init;

import net.minecraft.util.DamageSource;

public class ModDmgSrc
{
	public static final DamageSource blast_furnace = new DamageSource("machpcraft2:blast_furnace");
}
