package com.valnevia.machpcraft.osapi;

/**
 * A side of a computer. The constants carry the names of EnumRotation and EnumFacing, and getName
 * gives the lower case name EnumFacing looks up.
 */
public enum EnumOrientation
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
	
	public String getName()
	{
		return name().toLowerCase();
	}
}
