package com.elmerel.atlas.beans;

public class Country
  extends AbstractGeogType
  implements FlagGeogType
{
  //
  // Constructor
  //

  /**
   * Constructs new Country object from a CountryIdentifier object
   * @param id the CountryIdentifier to use
   */
  protected Country( CountryIdentifier id )
  {
    super( id );
  }


  //
  // FlagGeogType Methods
  //

  public void setFlag( Flag flag )
  {
    _flag = flag;
  } public Flag getFlag()
  {
    return _flag;
  }

  public void setFlagHistoryTocId( int id )
  {
    _flagHistoryTocId = id;
  }
  public int getFlagHistoryTocId()
  {
    return _flagHistoryTocId;
  }


  //
  // AbstractGeogType Methods
  //

  protected Object getDefaultThemeType()
  {
    // Countries fall back to the political theme when none is chosen.
    return Theme.POLITICAL;
  }


  //
  // Data Members
  //

  private Flag _flag = null;
  /**
   * Holds -1 until setFlagHistoryTocId is called.
   */
  private int _flagHistoryTocId = -1;
}
