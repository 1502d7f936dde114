package com.valnevia.machpcraft.api.client.e3d;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A system for rendering wireframe things and 3D structures.
 * */
public interface I3DRenderEvent
{
	/**
	 * @return Which world to render these within.
	 * */
	World getRenderedWorld();
	/**
	 * @return Where to render.
	 * */
	BlockPos renderPos();
	/**
	 * Renders this event at the given position.
	 * @param x - Where to begin rendering X
	 * @param y - Where to begin rendering Y
	 * @param z - Where to begin rendering Z
	 * */
	void render(double x, double y, double z);
	/**
	 * Register this event's ID.
	 * */
	void setRenderIndex(int index);
	/**
	 * Get this event's ID.
	 * */
	int getRenderIndex();
	/**
	 * Whether this event is still valid and should be rendered.
	 * */
	boolean isValid();
}
