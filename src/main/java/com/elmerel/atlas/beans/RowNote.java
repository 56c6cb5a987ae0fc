package com.elmerel.atlas.beans;

/**
 * A note on a whole place, numbered from 1 in the order it was read.
 */
public class RowNote
{
  public RowNote( int index, String text )
  {
    _index = index;
    _text = text;
  }

  public int getIndex()
  {
    return _index;
  }

  public String getText()
  {
    return _text;
  }

  private final int _index;
  private final String _text;
}
