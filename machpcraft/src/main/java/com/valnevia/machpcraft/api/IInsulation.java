package com.valnevia.machpcraft.api;

/**
 * Interface for use in TileEntities or blocks which should prevent heating.
 * */
public interface IInsulation
{
}
