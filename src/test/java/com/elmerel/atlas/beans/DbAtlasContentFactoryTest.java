/*
 * Exercises the database-backed atlas content factory against the sample database, which is built
 * once for the class. It covers the loader of each place type, dispatch by identifier type, the
 * identifier lists, the state-to-country map, typed identifier lookup and article id lookup. The
 * helpers compare themes, footnotes and identifier lists by value. Every expected number is a row
 * of the sample data, so a change to that data means a change to these tests.
 */
package com.elmerel.atlas.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elmerel.atlas.AtlasDatabaseTestCase;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaTocContentIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DbAtlasContentFactoryTest extends AtlasDatabaseTestCase
{
  /**
   * Each test method gets a new factory because JUnit makes a new instance per test, while all of
   * them share the database.
   */
  private final DbAtlasContentFactory _factory = new DbAtlasContentFactory();

  @Test
  public void worldHasTheGenericTheme() throws Exception
  {
    World world = _factory.getWorld( new WorldIdentifier( 1, "World" ) );
    assertEquals( "World", world.getName() );
    assertNull( world.getParentIdentifier() );
    // A null type asks for the place's default theme, which for a world is the generic one.
    assertTheme( world.getTheme( null ), Theme.GENERIC, 7001, 6001 );
  }

  @Test
  public void continentHasTheThemesWhoseAttributesExistAndAttributeFootnotes() throws Exception
  {
    Continent europe = _factory.getContinent( new ContinentIdentifier( 3, "Europe" ) );
    // Identifiers compare by class and id only, so the name given here need not match the stored
    // one.
    assertEquals( new WorldIdentifier( 1, "World" ), europe.getParentIdentifier() );
    assertTheme( europe.getTheme( null ), Theme.POLITICAL, 7003, 23003 );
    assertTheme( europe.getTheme( Theme.PHYSICAL ), Theme.PHYSICAL, 7003, 24003 );
    assertTheme( europe.getTheme( Theme.LAND_USE ), Theme.LAND_USE, 9003, 12003 );
    assertTheme( europe.getTheme( Theme.PEOPLES ), Theme.PEOPLES, 13003, 14003 );
    assertTheme( europe.getTheme( Theme.POPULATION ), Theme.POPULATION, 15003, 16003 );
    assertTheme( europe.getTheme( Theme.PRECIPITATION ), Theme.PRECIPITATION, 17003, 18003 );
    // the vegetation edit unit is there, its map assembly is not
    assertNull( europe.getTheme( Theme.VEGETATION ) );
    // Attribute maps are keyed by Integer type id, and footnotes are compared as "id text" strings
    // by assertFootnotes.
    assertFootnotes( (ProfileAttribute) europe.getAttributes().get( new Integer( 1 ) ), "5 Conventional boundary along the Ural Mountains." );
  }

  @Test
  public void countryHasOfficialNameFlagStatisticsNotesAndTwoThemes() throws Exception
  {
    Country france = _factory.getCountry( new CountryIdentifier( 70, "France" ) );
    // getName returns the official name and not the identifier's name, so the factory replaces the
    // name taken from the identifier.
    assertEquals( "French Republic", france.getName() );
    assertEquals( new ContinentIdentifier( 3, "Europe" ), france.getParentIdentifier() );
    assertEquals( 10070, france.getFlag().getFlagAssetId() );
    assertEquals( 11070, france.getFlagHistoryTocId() );

    // Type 44 is a statistic for this place, so a later check expects it to be absent from the
    // attribute map.
    AtlasStatistic population = (AtlasStatistic) france.getStatistics().get( new Integer( 44 ) );
    assertEquals( "61,045,000", population.getValue() );
    // Years are Integer objects, so a statistic without a year range can report null.
    assertEquals( new Integer( 2006 ), population.getYearLow() );
    assertEquals( new Integer( 2006 ), population.getYearHigh() );
    assertFootnotes( population, "1 Estimate for 1 January." );
    AtlasStatistic military = (AtlasStatistic) france.getStatistics().get( new Integer( 70 ) );
    // This range has different low and high years, unlike the population statistic.
    assertEquals( new Integer( 2005 ), military.getYearLow() );
    assertEquals( new Integer( 2006 ), military.getYearHigh() );
    assertFalse( france.getAttributes().containsKey( new Integer( 44 ) ) );

    ProfileAttribute capital = (ProfileAttribute) france.getAttributes().get( new Integer( 37 ) );
    assertEquals( "Capital", capital.getAttributeDesc() );
    assertEquals( "Paris", capital.getValue() );
    assertFootnotes( capital, "2 Seat of government." );

    assertEquals( 2, france.getRownotes().size() );
    // Row notes keep their read order and are numbered from 1, so list position 1 holds index 2.
    RowNote second = (RowNote) france.getRownotes().get( 1 );
    assertEquals( 2, second.getIndex() );
    assertEquals( "Excludes the overseas collectivities.", second.getText() );

    assertTheme( france.getTheme( null ), Theme.POLITICAL, 7070, 23070 );
    assertTheme( france.getTheme( Theme.PHYSICAL ), Theme.PHYSICAL, 7070, 24070 );
  }

  @Test
  public void stateHasPoliticalPhysicalAndCountyThemesWhenTheirAttributesExist() throws Exception
  {
    State nsw = _factory.getState( new StateIdentifier( 215, "New South Wales" ) );
    assertEquals( new CountryIdentifier( 18, "Australia" ), nsw.getParentIdentifier() );
    assertTheme( nsw.getTheme( null ), Theme.POLITICAL, 7215, 23215 );
    assertTheme( nsw.getTheme( Theme.PHYSICAL ), Theme.PHYSICAL, 7215, 24215 );
    // A state gets a county theme only when its county attribute exists, and the second state
    // below has none.
    assertTheme( nsw.getTheme( Theme.COUNTY ), Theme.COUNTY, 7215, 27215 );

    State territory = _factory.getState( new StateIdentifier( 216, "Northern Territory" ) );
    assertTheme( territory.getTheme( Theme.PHYSICAL ), Theme.PHYSICAL, 7216, 24216 );
    assertNull( territory.getTheme( Theme.COUNTY ) );
  }

  @Test
  public void oceanHasThePhysicalTheme() throws Exception
  {
    Ocean ocean = _factory.getOcean( new OceanIdentifier( 6, "Atlantic Ocean" ) );
    assertEquals( "Atlantic Ocean", ocean.getName() );
    assertTheme( ocean.getTheme( null ), Theme.PHYSICAL, 7006, 24006 );
  }

  @Test
  public void getContentElementSendsEachIdentifierToItsMethod() throws Exception
  {
    assertTrue( _factory.getContentElement( new WorldIdentifier( 1, "World" ) ) instanceof World );
    assertTrue( _factory.getContentElement( new ContinentIdentifier( 4, "Australia" ) ) instanceof Continent );
    assertTrue( _factory.getContentElement( new OceanIdentifier( 6, "Atlantic Ocean" ) ) instanceof Ocean );
    assertTrue( _factory.getContentElement( new StateIdentifier( 249, "Georgia" ) ) instanceof State );
    Country country = (Country) _factory.getContentElement( new CountryIdentifier( 18, "Australia" ) );
    assertEquals( "Commonwealth of Australia", country.getName() );
    // no statistic_attributes row: the years stay unset
    assertNull( ( (AtlasStatistic) country.getStatistics().get( new Integer( 44 ) ) ).getYearLow() );

    // Null, and identifiers that are not one of the five place types, fall through every
    // instanceof test in getContentElement and give null.
    assertNull( _factory.getContentElement( null ) );
    assertNull( _factory.getContentElement( new AtlasViaTocContentIdentifier( 97070 ) ) );
  }

  @Test
  public void identifierListsHoldEveryPlaceOfTheirTypeInIdOrder() throws Exception
  {
    // Each list is checked for exact element class and id order, so a plain AtlasContentIdentifier
    // in a typed list fails.
    assertIds( _factory.getContinentIdentifiers(), ContinentIdentifier.class, new int[] { 2, 3, 4, 5 } );
    assertIds( _factory.getOceanIdentifiers(), OceanIdentifier.class, new int[] { 6 } );
    assertIds( _factory.getCountryIdentifiers(), CountryIdentifier.class, new int[] { 18, 70, 74, 83, 204 } );
    assertIds( _factory.getStateIdentifiers(), StateIdentifier.class, new int[] { 215, 216, 249 } );
  }

  @Test
  public void stateAndCountryMapGroupsStatesUnderTheirCountry() throws Exception
  {
    Map map = _factory.getStateAndCountryMap();
    Map expected = new HashMap();
    expected.put( new CountryIdentifier( 18, "Australia" ), Arrays.asList( new Object[] {
      new StateIdentifier( 215, "New South Wales" ), new StateIdentifier( 216, "Northern Territory" ) } ) );
    expected.put( new CountryIdentifier( 204, "United States" ), Arrays.asList( new Object[] {
      new StateIdentifier( 249, "Georgia" ) } ) );
    // Map equality uses the identifiers' equals and hashCode, which depend on class and id, and
    // each state list must also match in order.
    assertEquals( expected, map );
  }

  @Test
  public void createAtlasContentIdentifierGivesTheTypedIdentifierOrNull() throws Exception
  {
    AtlasContentIdentifier id = _factory.createAtlasContentIdentifier( 70 );
    // assertSame on the class checks the exact subtype, not just any AtlasContentIdentifier.
    assertSame( CountryIdentifier.class, id.getClass() );
    assertEquals( "France", id.getName() );
    assertSame( WorldIdentifier.class, _factory.createAtlasContentIdentifier( 1 ).getClass() );
    // An id with no place gives null rather than an exception.
    assertNull( _factory.createAtlasContentIdentifier( 999 ) );
  }

  @Test
  public void getArticleIdReadsTheAttributeOrGivesMinusOne()
  {
    assertEquals( 4070, _factory.getArticleId( new CountryIdentifier( 70, "France" ), 4 ) );
    assertEquals( 99070, _factory.getArticleId( new CountryIdentifier( 70, "France" ), 99 ) );
    // -1 means the place has no attribute of the asked type.
    assertEquals( -1, _factory.getArticleId( new CountryIdentifier( 74, "Georgia" ), 4 ) );
  }

  /**
   * Compares a theme by type, toc id and map assembly id; a null theme throws
   * NullPointerException, so themes that should be absent are checked with assertNull.
   */
  private static void assertTheme( Theme theme, Integer type, int tocId, int mapAssemblyId )
  {
    assertEquals( type, theme.getType() );
    assertEquals( tocId, theme.getTocId() );
    assertEquals( mapAssemblyId, theme.getMap().getMapAssemblyId() );
  }

  /**
   * Expects exactly one footnote, rendered as its id, a space and its text, e.g. id 2 with "Seat
   * of government." gives "2 Seat of government.".
   */
  private static void assertFootnotes( ProfileAttribute attr, String expected )
  {
    List notes = new ArrayList();
    for ( Iterator i = attr.getFootnotes().iterator(); i.hasNext(); ) {
      Footnote note = (Footnote) i.next();
      notes.add( note.getId() + " " + note.getText() );
    }
    assertEquals( Arrays.asList( new Object[] { expected } ), notes );
  }

  private static void assertIds( List ids, Class type, int[] expected )
  {
    // The size is checked first, so a short list fails with a count mismatch instead of an index
    // error.
    assertEquals( expected.length, ids.size() );
    for ( int i = 0; i < expected.length; i++ ) {
      assertSame( type, ids.get( i ).getClass() );
      assertEquals( expected[i], ( (AtlasContentIdentifier) ids.get( i ) ).getId() );
    }
  }
}
