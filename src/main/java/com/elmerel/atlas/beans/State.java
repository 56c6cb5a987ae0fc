/*
 * Represents a state as a geographic type that carries a flag and a flag-history toc id. The
 * identifier is handed to the superclass; the flag starts as null and the toc id as -1 until they
 * are set. The state reports the political theme as its default.
 */
package com.elmerel.atlas.beans;

//------------------------------------------------------------------------------
//  State.java
//------------------------------------------------------------------------------
public class State extends AbstractGeogType implements FlagGeogType
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private Flag _flag = null;
	private int _flagHistoryTocId = -1;

	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	protected State(StateIdentifier id)
	{
		super(id);
		
	}


	//--------------------------------------------------------------------------
	//	Instance Method
	//--------------------------------------------------------------------------
	public void setFlag(Flag flag)
	{
		_flag = flag;	
	}
	
	public Flag getFlag()
	{
		return _flag;	
	}
	
	public void setFlagHistoryTocId(int id)
	{
		_flagHistoryTocId = id;	
	}
	
	public int getFlagHistoryTocId()
	{
		return _flagHistoryTocId;	
	}

	/**
	 * Returns Theme.POLITICAL as this type's default theme.
	 */
	protected Object getDefaultThemeType() {
		return Theme.POLITICAL;
	}
	


}//end class
