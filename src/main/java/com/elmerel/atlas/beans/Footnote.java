/*
 * Immutable footnote pairing a numeric id with its text, both fixed at construction.
 */
package com.elmerel.atlas.beans;

public class Footnote
{
  public Footnote( int id, String text )
  {
    _id = id;
    _text = text;
  }

  public int getId()
  {
    return _id;
  }

  public String getText()
  {
    return _text;
  }

  private final int _id;
  private final String _text;
}
