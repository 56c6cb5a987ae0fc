/*
 * Tests the AtlasUtil singleton, which maps geography ids to and from article ids, level-0 TOC
 * ids, locator asset ids, place names and hyphenated URL names, mostly for place 70. Ids that are
 * not found give null, or -1 for locators, while a library name that is not recognised throws
 * SQLException.
 */
package com.elmerel.atlas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elmerel.atlas.AtlasDatabaseTestCase;

import java.sql.SQLException;

import org.junit.Test;

public class AtlasUtilTest extends AtlasDatabaseTestCase
{
  private final AtlasUtil _util = AtlasUtil.getInstance();
  private final Integer _france = new Integer( 70 );

  @Test
  public void articleIdsAndGeographyIdsMapBothWaysPerLibrary() throws Exception
  {
    // Library names are accepted in mixed case ("standard", "ebk"), and "EB" and "standard" share
    // article 4070. Each pair is checked in both directions.
    String[] libs = { "EB", "standard", "EBI", "ebk" };
    int[] articleIds = { 4070, 4070, 100070, 99070 };
    for ( int i = 0; i < libs.length; i++ ) {
      assertEquals( _france, _util.getGeographyIdFromArticleId( libs[i], new Integer( articleIds[i] ) ) );
      assertEquals( new Integer( articleIds[i] ), _util.getArticleIdFromGeographyId( _france, libs[i] ) );
    }
    assertNull( _util.getGeographyIdFromArticleId( "EB", new Integer( 12345 ) ) );
  }

  @Test
  public void countryGeographyIdKeepsCountriesAndMapsContinentFourToAustralia() throws Exception
  {
    assertEquals( _france, _util.getCountryGeographyIdFromArticleId( "EB", new Integer( 4070 ) ) );
    // Article 4004 gives 18, the nation Australia, while 4003 and an article that does not exist
    // give null.
    assertEquals( new Integer( 18 ), _util.getCountryGeographyIdFromArticleId( "EB", new Integer( 4004 ) ) );
    assertNull( _util.getCountryGeographyIdFromArticleId( "EB", new Integer( 4003 ) ) );
    assertNull( _util.getCountryGeographyIdFromArticleId( "EB", new Integer( 12345 ) ) );
  }

  @Test
  public void level0TocIdIsTheTocOfTheLibrary() throws Exception
  {
    assertEquals( new Integer( 97070 ), _util.getLevel0TocIdFromGeographyId( _france, "STANDARD" ) );
    assertEquals( new Integer( 98070 ), _util.getLevel0TocIdFromGeographyId( _france, "EBI" ) );
    assertEquals( new Integer( 96070 ), _util.getLevel0TocIdFromGeographyId( _france, "EBK" ) );
  }

  @Test
  public void unknownLibraryIsRefused() throws Exception
  {
    // Each method that takes a library throws SQLException for an unknown library, which keeps
    // this case apart from the null returned for an unknown id.
    try {
      _util.getGeographyIdFromArticleId( "XX", new Integer( 4070 ) );
      fail();
    }
    catch ( SQLException expected ) {
    }
    try {
      _util.getLevel0TocIdFromGeographyId( _france, "XX" );
      fail();
    }
    catch ( SQLException expected ) {
    }
    try {
      _util.getArticleIdFromGeographyId( _france, "XX" );
      fail();
    }
    catch ( SQLException expected ) {
    }
  }

  @Test
  public void locatorAssetIdOrMinusOne() throws Exception
  {
    assertEquals( new Integer( 3070 ), _util.getLocatorAssetIdFromGeographyId( _france ) );
    // A place with no locator gives -1, not null.
    assertEquals( new Integer( -1 ), _util.getLocatorAssetIdFromGeographyId( new Integer( 74 ) ) );
  }

  @Test
  public void placeNamesAndSeoFriendlyNames() throws Exception
  {
    assertEquals( "Guinea-Bissau", _util.getPlaceNameFromGeographyId( new Integer( 83 ) ) );
    // The space in "United States" becomes a hyphen, and the reverse lookup accepts that form.
    // "Guinea-Bissau", which already has a hyphen, still resolves to 83.
    assertEquals( "United-States", _util.getSeoFriendlyUrlEscapedCountryNameFromGeographyId( new Integer( 204 ) ) );
    assertEquals( new Integer( 204 ), _util.getGeographyIdFromSeoFriendlyUrlEscapedCountryName( "United-States" ) );
    assertEquals( new Integer( 83 ), _util.getGeographyIdFromSeoFriendlyUrlEscapedCountryName( "Guinea-Bissau" ) );
    // the state of Georgia (249) has the same place name
    assertEquals( new Integer( 74 ), _util.getGeographyIdFromSeoFriendlyUrlEscapedCountryName( "Georgia" ) );
  }
}
