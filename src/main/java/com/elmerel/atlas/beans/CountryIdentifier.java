package com.elmerel.atlas.beans;

/**
 * Identifies a country of the atlas.
 */
public class CountryIdentifier
	extends AtlasContentIdentifier
{
	public CountryIdentifier(int id, String name)
	{
		super(id, name);
	}
}
