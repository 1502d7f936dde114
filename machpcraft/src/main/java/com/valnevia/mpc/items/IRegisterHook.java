/*
 * Lets an item run extra setup of its own through a single no-argument onRegister callback.
 */
package com.valnevia.mpc.items;

public interface IRegisterHook
{
	public void onRegister();
}
