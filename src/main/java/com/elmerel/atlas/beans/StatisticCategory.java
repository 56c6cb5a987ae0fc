/*
 * Holds a category name and a display rank, set only by the constructors; the int constructor
 * boxes its rank and delegates to the Integer one.
 */
package com.elmerel.atlas.beans;

public class StatisticCategory {
  
  private String _categoryName = null;
  private Integer _rankId = null;
  
  public StatisticCategory (int rank, String name) {
    this(new Integer(rank), name);
  }
  
  public StatisticCategory(Integer rank, String name) {
    _categoryName = name;
    _rankId = rank;
  }
  
  public String getDescription () {
    return _categoryName;
  }
  
  public Integer getDisplayRank () {
    return _rankId;
  }
  
}
