// Small working replacement for HammerCore's EnumItemRender.
package com.valnevia.hammercore.client.renderer.item;

public enum EnumItemRender
{
	GUI, ENTITY, EQUIPPED;
}
