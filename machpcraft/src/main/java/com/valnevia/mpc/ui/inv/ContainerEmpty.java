/*
 * A Container that adds no slots and whose func_75145_c accepts any player.
 */
package com.valnevia.mpc.ui.inv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerEmpty extends Container
{
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}
}
