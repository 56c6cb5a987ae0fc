package com.elmerel.atlas.beans;

/**
 * Identifies a world of the atlas.
 */
public class WorldIdentifier
	extends AtlasContentIdentifier
{
	public WorldIdentifier(int id, String name)
	{
		super(id, name);
	}
}
