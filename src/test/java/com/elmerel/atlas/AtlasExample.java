/*
 * Command-line demo that builds the sample database and turns the first argument into a typed
 * identifier through the database content factory. It then loads that place and prints its name,
 * parent, each theme it has, its flag if any, and its profile and statistics XML. The finally
 * block drops the database on every path, the early return included. A missing or non-numeric
 * argument fails before the database is built.
 */
package com.elmerel.atlas;

import com.elmerel.atlas.beans.AbstractGeogType;
import com.elmerel.atlas.beans.AtlasContentIdentifier;
import com.elmerel.atlas.beans.DbAtlasContentFactory;
import com.elmerel.atlas.beans.FlagGeogType;
import com.elmerel.atlas.beans.Theme;
import com.elmerel.atlas.xml.CategorizedStatisticsXML;
import com.elmerel.atlas.xml.ProfileAssetXML;

import java.io.StringWriter;

/**
 * Builds the sample database and prints the place whose geographic id is the first argument.
 */
public class AtlasExample
{
  /**
   * The array position is both the theme type asked for and its printed label, so entry i must
   * name the theme of type i.
   */
  private static final String[] THEME_NAMES = { "political", "physical", "generic", "land use", "peoples",
                                                "population", "precipitation", "vegetation", "county" };

  public static void main( String[] args ) throws Exception
  {
    int geogId = Integer.parseInt( args[0] );
    OECForAtlasDatabaseTestConfig config = new OECForAtlasDatabaseTestConfig();
    config.setUp();
    try {
      DbAtlasContentFactory factory = new DbAtlasContentFactory();
      AtlasContentIdentifier id = factory.createAtlasContentIdentifier( geogId );
      if ( id == null ) {
        System.out.println( "No place has geographic id " + geogId );
        return;
      }
      AbstractGeogType place = (AbstractGeogType) factory.getContentElement( id );
      System.out.println( place.getName() + ": " + id );
      System.out.println( "parent: " + place.getParentIdentifier() );
      for ( int type = 0; type < THEME_NAMES.length; type++ ) {
        Theme theme = place.getTheme( new Integer( type ) );
        if ( theme != null ) {
          System.out.println( THEME_NAMES[type] + " theme: toc " + theme.getTocId()
                              + ", map assembly " + theme.getMap().getMapAssemblyId() );
        }
      }
      // Only places implementing FlagGeogType can have a flag, and even those may return null.
      if ( place instanceof FlagGeogType && ( (FlagGeogType) place ).getFlag() != null ) {
        System.out.println( "flag asset: " + ( (FlagGeogType) place ).getFlag().getFlagAssetId() );
      }
      System.out.println( new ProfileAssetXML().getProfileAssetXML( geogId ) );
      StringWriter statistics = new StringWriter();
      new CategorizedStatisticsXML().outputCategorizedStatisticsXML( geogId, statistics );
      System.out.println( statistics );
    }
    finally {
      config.tearDown();
    }
  }
}
