package com.elmerel.atlas.beans;

public class Continent
  extends AbstractGeogType
{
  //
  // Constructor
  //

  /**
   * Constructs new Continent object from a ContinentIdentifier object
   * @param id the ContinentIdentifier to use
   */
  protected Continent( ContinentIdentifier id )
  {
    super( id );
  }


  //
  // AbstractGeogType Methods
  //

  protected Object getDefaultThemeType()
  {
    // Continents fall back to the political theme when none is chosen.
    return Theme.POLITICAL;
  }
}
