package com.elmerel.atlas.beans;

/**
 * Identifies a place of the atlas by its geographic id. Two identifiers are equal when they are
 * of the same class and have the same id; the name does not count.
 */
public class AtlasContentIdentifier
	extends BaseAtlasContentIdentifier
{
	private int _id;
	private String _name;

	public AtlasContentIdentifier(int id, String name)
	{
		_id = id;
		_name = name;
	}

	public int getId()
	{
		return _id;
	}

	public String getName()
	{
		return _name;
	}

	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && ((AtlasContentIdentifier) o)._id == _id;
	}

	public int hashCode()
	{
		return _id;
	}

	public String toString()
	{
		return getClass().getName() + "[" + _id + ", " + _name + "]";
	}
}
