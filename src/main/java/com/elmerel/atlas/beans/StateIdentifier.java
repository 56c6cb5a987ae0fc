package com.elmerel.atlas.beans;

/**
 * Identifies a state of the atlas.
 */
public class StateIdentifier
	extends AtlasContentIdentifier
{
	public StateIdentifier(int id, String name)
	{
		super(id, name);
	}
}
