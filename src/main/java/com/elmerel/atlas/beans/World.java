package com.elmerel.atlas.beans;

public class World
  extends AbstractGeogType
{
  //
  // Constructor
  //

  /**
   * Constructs new World object from a WorldIdentifier object
   * @param id the WorldIdentifier to use
   */
  protected World( WorldIdentifier id )
  {
    super( id );
  }


  //
  // AbstractGeogType Methods
  //

  protected Object getDefaultThemeType()
  {
    // Worlds show the generic theme when none is chosen.
    return Theme.GENERIC;
  }
}
