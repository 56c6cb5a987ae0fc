/*
 * Mutable bean holding one flag asset id, which stays zero until set.
 */
package com.elmerel.atlas.beans;

public class Flag
{
  public int getFlagAssetId()
  {
    return _flagAssetId;
  }
  public void setFlagAssetId( int flagAssetId )
  {
    _flagAssetId = flagAssetId;
  }

  private int _flagAssetId;
}
