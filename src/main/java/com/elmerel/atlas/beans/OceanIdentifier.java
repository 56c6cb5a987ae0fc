package com.elmerel.atlas.beans;

/**
 * Identifies a ocean of the atlas.
 */
public class OceanIdentifier
	extends AtlasContentIdentifier
{
	public OceanIdentifier(int id, String name)
	{
		super(id, name);
	}
}
