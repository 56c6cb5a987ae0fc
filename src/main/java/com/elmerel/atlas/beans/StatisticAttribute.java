package com.elmerel.atlas.beans;

/**
 * The year range of one statistic, keyed by its geographic attribute id.
 */
public class StatisticAttribute
{
  public int getGeographicAttrId()
  {
    return _geographicAttrId;
  }
  public void setGeographicAttrId( int id )
  {
    _geographicAttrId = id;
  }

  public int getYearLow()
  {
    return _yearLow;
  }
  public void setYearLow( int yearLow )
  {
    _yearLow = yearLow;
  }

  public int getYearHigh()
  {
    return _yearHigh;
  }
  public void setYearHigh( int yearHigh )
  {
    _yearHigh = yearHigh;
  }

  private int _geographicAttrId;
  private int _yearLow;
  private int _yearHigh;
}
