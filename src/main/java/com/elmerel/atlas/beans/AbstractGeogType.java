package com.elmerel.atlas.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//------------------------------------------------------------------------------
//  AbstractGeogType.java
//------------------------------------------------------------------------------
/**
 * Common state of the geographic beans: the identifier, name and parent, the attribute and
 * statistic maps, the row notes and the themes, kept by theme type.
 */
public abstract class AbstractGeogType implements GeogType
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private AtlasContentIdentifier _id = null;
	private AtlasContentIdentifier _parentId = null;
	private String _name = null;
	private Map _attributes = new HashMap();
	private Map _statistics = new HashMap();
	private List _rownotes = new ArrayList();
	private Map _themes = new HashMap();

	//--------------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------------
	protected AbstractGeogType(AtlasContentIdentifier id)
	{
		_id = id;
		_name = id.getName();
	}

	//--------------------------------------------------------------------------
	//	Instance Methods
	//--------------------------------------------------------------------------
	public AtlasContentIdentifier getAtlasContentIdentifier()
	{
		return _id;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public AtlasContentIdentifier getParentIdentifier()
	{
		return _parentId;
	}

	public void setParentIdentifier(AtlasContentIdentifier parentId)
	{
		_parentId = parentId;
	}

	public Map getAttributes()
	{
		return _attributes;
	}

	public Map getStatistics()
	{
		return _statistics;
	}

	public List getRownotes()
	{
		return _rownotes;
	}

	/**
	 * Keeps the theme under its type, replacing any theme of the same type.
	 */
	public void addTheme(Theme theme)
	{
		_themes.put(theme.getType(), theme);
	}

	/**
	 * Returns the theme of the given type, or of the default type when the type is null; null
	 * when there is no such theme.
	 */
	public Theme getTheme(Object type)
	{
		if (type == null)
		{
			type = getDefaultThemeType();
		}
		return (Theme) _themes.get(type);
	}

	protected abstract Object getDefaultThemeType();

}//end class
