package com.elmerel.atlas.beans;

/**
 * Identifies a continent of the atlas.
 */
public class ContinentIdentifier
	extends AtlasContentIdentifier
{
	public ContinentIdentifier(int id, String name)
	{
		super(id, name);
	}
}
