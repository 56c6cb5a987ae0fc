/*
 * Mutable bean holding one map assembly id, which stays zero until set.
 */
package com.elmerel.atlas.beans;

public class MapBean
{
  public int getMapAssemblyId()
  {
    return _mapAssemblyId;
  }
  public void setMapAssemblyId( int mapAssemblyId )
  {
    _mapAssemblyId = mapAssemblyId;
  }

  private int _mapAssemblyId;
}
