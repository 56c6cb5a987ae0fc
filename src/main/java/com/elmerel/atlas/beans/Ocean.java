package com.elmerel.atlas.beans;

public class Ocean
  extends AbstractGeogType
{
  //
  // Constructor
  //

  /**
   * Constructs new Ocean object from a OceanIdentifier object
   * @param id the OceanIdentifier to use
   */
  protected Ocean( OceanIdentifier id )
  {
    super( id );
  }


  //
  // AbstractGeogType Methods
  //

  protected Object getDefaultThemeType()
  {
    // Oceans fall back to the physical theme when none is chosen.
    return Theme.PHYSICAL;
  }
}
