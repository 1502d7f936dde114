// Stand-in for Minecraft's PlayerControllerMP.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;

public class PlayerControllerMP
{
	private final Minecraft mc;
	private float curBlockDamageMP;

	public PlayerControllerMP(Minecraft mc)
	{
		this.mc = mc;
	}

	public boolean func_78758_h()
	{
		return true;
	}

	public boolean func_181040_m()
	{
		// Always false in this stub, since nothing raises curBlockDamageMP; the game's version
		// reports whether a block is being hit.
		return curBlockDamageMP > 0F;
	}
}
