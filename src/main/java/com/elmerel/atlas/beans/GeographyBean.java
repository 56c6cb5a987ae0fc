/*
 * Holds one row of the geography table: id, name, type code and parent id, each null until set.
 * Each numeric field has an int setter that boxes the value and an Integer setter that stores the
 * reference as given. Only the Integer form can put a null back, and each getter returns the
 * stored Integer or null.
 */
package com.elmerel.atlas.beans;

//------------------------------------------------------------------------------
//  GeographyBean.java
//------------------------------------------------------------------------------
public class GeographyBean
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private Integer _geographicId = null;
	private Integer _geographicType = null;
	/**
	 * Because this is an Integer, null means "never set". GeographyDbBean always sets it through
	 * the int overload, so a parent that is NULL in the database arrives here as 0, not null.
	 */
	private Integer _parentGeogId = null;
	private String _name = null;


	//--------------------------------------------------------------------------
	//	Constructor   
	//--------------------------------------------------------------------------
	public GeographyBean()
	{
		super();

	}

	//--------------------------------------------------------------------------
	//	Instance Methods
	//--------------------------------------------------------------------------
	public void setId(int id)
	{
		_geographicId = new Integer(id);	
	}
	
	public void setId(Integer id)
	{
		_geographicId = id;	
	}
	
	public Integer getId()
	{
		return _geographicId;	
	}
	
	public void setName(String name)
	{
		_name = name;	
	}
	
	public String getName()
	{
		return _name;	
	}
	
	public void setGeographicType(int type)
	{
		_geographicType = new Integer(type);	
	}
	
	public void setGeographicType(Integer type)
	{
		_geographicType = type;	
	}
	
	public Integer getGeographicType()
	{
		return _geographicType;	
	}
	
	public void setParentGeographicId(int id)
	{
		_parentGeogId = new Integer(id);
	}
	
	public void setParentGeographicId(Integer id)
	{
		_parentGeogId = id;
	}
	
	public Integer getParentGeographicId()
	{
		return _parentGeogId;
	}
}//end class GeographyBean
