/**
 * Declares the package as the Forge API "MachinePowerCraft|API", owned by MachinePowerCraft.
 */
@API(apiVersion = "1.1.6", owner = "MachinePowerCraft", provides = "MachinePowerCraft|API")
package com.valnevia.machpcraft.api;

import net.minecraftforge.fml.common.API;
