// Small working replacement for HammerCore's RBParams.
package com.valnevia.hammercore.client;

public class RBParams
{
	public static float alpha = 1F;
}
