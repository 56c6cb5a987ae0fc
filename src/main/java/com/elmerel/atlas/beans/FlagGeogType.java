package com.elmerel.atlas.beans;

//------------------------------------------------------------------------------
//  FlagGeogType.java
//------------------------------------------------------------------------------
/**
This defines an interface for a bean that represents a geographic entity with a 
flag graphic. 
**/
public interface FlagGeogType extends GeogType {

	//--------------------------------------------------------------------------
	//	interface methods
	//--------------------------------------------------------------------------
	public void setFlag(Flag flag);
	public Flag getFlag();
	
	/**
	 * In State this id stays -1 until the setter is called, so callers should treat -1 as "not
	 * set".
	 */
	public void setFlagHistoryTocId(int id);
	public int getFlagHistoryTocId();


}
