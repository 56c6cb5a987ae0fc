/*
 * A ProfileAttribute built from an integer id that also holds a year range plus a category name
 * and id; the getters return Integer, so a field never set reads as null.
 */
package com.elmerel.atlas.beans;

public class AtlasStatistic extends ProfileAttribute
{
  //
  // Constructor
  //
  
  public AtlasStatistic( int id )
  {
    super( id );
  }
  
  
  //
  // Public Methods
  //
  
  public Integer getYearLow()
  {
    return _yearLow;
  }
  public void setYearLow( int yearLow )
  {
    // Boxes the primitive; the Integer overload below can also store null to clear the year.
    _yearLow = new Integer( yearLow );
  }
  public void setYearLow( Integer yearLow )
  {
    _yearLow = yearLow;
  }
  
  public Integer getYearHigh()
  {
    return _yearHigh;
  }
  public void setYearHigh( int yearHigh )
  {
    _yearHigh = new Integer( yearHigh );
  }
  public void setYearHigh( Integer yearHigh )
  {
    _yearHigh = yearHigh;
  }
  
  public String getCategory()
  {
    return _category;
  }
  public void setCategory( String category )
  {
    _category = category;
  }

  public void setCategoryId( int id )
  {
    // Same boxing as the year setters; getCategoryId returns null until an id is set.
    _categoryId = new Integer( id );
  }
  public void setCategoryId( Integer id )
  {
    _categoryId = id;
  }
  public Integer getCategoryId()
  {
    return _categoryId;
  }

  //
  // Data Members
  //
  
  private Integer _yearLow;
  private Integer _yearHigh;
  private String _category;
  private Integer _categoryId;
}
