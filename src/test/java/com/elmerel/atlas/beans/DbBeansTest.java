/*
 * Tests the database-backed lookup beans against the data they are expected to find: footnotes for
 * a place and statistic type, geographic attributes, the geography list and its orderings, row
 * notes, statistics, nation metadata and asset-type names. Each test gets a bean through its
 * getInstance singleton and compares the results with fixed expected values. Two helpers at the
 * end turn lists of beans into plain strings, so that a whole list, including its order, can be
 * checked with one assertEquals.
 */
package com.elmerel.atlas.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elmerel.atlas.AtlasDatabaseTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DbBeansTest extends AtlasDatabaseTestCase
{
  @Test
  public void statisticFootnotesAreThoseOfThePlaceAndType() throws Exception
  {
    // Place 70 with type 44 has one footnote, but the same place with type 70 has none, so the
    // lookup must match the place and the type together.
    List notes = FootnoteDbBean.getInstance().getStatisticFootnotes( 70, 44 );
    assertEquals( 1, notes.size() );
    assertEquals( 1, ( (Footnote) notes.get( 0 ) ).getId() );
    assertEquals( "Estimate for 1 January.", ( (Footnote) notes.get( 0 ) ).getText() );
    assertTrue( FootnoteDbBean.getInstance().getStatisticFootnotes( 70, 70 ).isEmpty() );
  }

  @Test
  public void geographicAttributesAreReadByPlaceIdAndValue() throws Exception
  {
    GeographicAttributesDbBean bean = GeographicAttributesDbBean.getInstance();
    // The map is keyed by Integer attribute type. It holds 18 entries for place 70 and leaves out
    // type 44, which the footnote test uses as a statistic type.
    Map attrs = bean.getAttributes( 70 );
    assertEquals( 18, attrs.size() );
    assertEquals( "Paris", ( (ProfileAttribute) attrs.get( new Integer( 37 ) ) ).getValue() );
    // statistics are left out
    assertFalse( attrs.containsKey( new Integer( 44 ) ) );

    // A place that lacks the attribute (74 has no type 25) gives null instead of an exception.
    assertEquals( "French Republic", bean.getAttributeValue( 70, 25 ) );
    assertNull( bean.getAttributeValue( 74, 25 ) );
    assertEquals( new Integer( 70 ), bean.getGeographyIdFromAttributeId( new Integer( 33 ) ) );
    assertNull( bean.getGeographyIdFromAttributeId( new Integer( 999 ) ) );
    // The lookup matches the type and the value together: "FRANCE" under type 1 finds place 70,
    // while "France" under type 25 finds nothing, because type 25 holds "French Republic" (checked
    // above).
    assertEquals( new Integer( 70 ), bean.getGeogIdFromAttributeTypeAndValue( new Integer( 1 ), "FRANCE" ) );
    assertNull( bean.getGeogIdFromAttributeTypeAndValue( new Integer( 25 ), "France" ) );
  }

  @Test
  public void geographyListsAreOrderedAndTypesConfirmed() throws Exception
  {
    GeographyDbBean bean = GeographyDbBean.getInstance();
    // The expected list has 14 places: the first is World with parent 0, and the last is id 249 of
    // type 5 with parent 204.
    List all = bean.getAllGeographicPlaces();
    assertEquals( 14, all.size() );
    GeographyBean world = (GeographyBean) all.get( 0 );
    assertEquals( "World", world.getName() );
    assertEquals( new Integer( 0 ), world.getParentGeographicId() );
    GeographyBean last = (GeographyBean) all.get( 13 );
    assertEquals( new Integer( 249 ), last.getId() );
    assertEquals( new Integer( 5 ), last.getGeographicType() );
    assertEquals( new Integer( 204 ), last.getParentGeographicId() );

    assertEquals( Arrays.asList( new Object[] { "Australia", "France", "Georgia", "Guinea-Bissau", "United States" } ),
                  names( bean.getAlphabeticListOfPlaces( GeographyDbBean.NATION ) ) );
    // Places are sorted first by type and then by name within each type, so Australia and Georgia
    // each appear twice, once under each of their types.
    assertEquals( Arrays.asList( new Object[] { "World", "Africa", "Australia", "Europe", "North America",
                  "Australia", "France", "Georgia", "Guinea-Bissau", "United States",
                  "Georgia", "New South Wales", "Northern Territory", "Atlantic Ocean" } ),
                  names( bean.getAllPlacesSortedByTypeandName() ) );

    assertTrue( bean.confirmGeogIdIsOfType( 70, GeographyDbBean.NATION ) );
    assertFalse( bean.confirmGeogIdIsOfType( 70, GeographyDbBean.STATE_PROVINCE ) );
    // An id that does not exist gives false rather than an exception.
    assertFalse( bean.confirmGeogIdIsOfType( 999, GeographyDbBean.NATION ) );
  }

  @Test
  public void rownotesAreNumberedFromOneOnEveryCall() throws Exception
  {
    // The two notes of place 70 are numbered 1 and 2. Place 74 has none, which gives an empty list
    // rather than null.
    List notes = RownotesDbBean.getInstance().getRownotes( 70 );
    assertEquals( Arrays.asList( new Object[] { "1 Includes the overseas departments.", "2 Excludes the overseas collectivities." } ),
                  rownotes( notes ) );
    assertTrue( RownotesDbBean.getInstance().getRownotes( 74 ).isEmpty() );

    // The Country already holds a note with index 1. The loaded notes are appended after it and
    // numbered from 1 again, as the expected list "1 kept", "1 …", "2 …" shows.
    Country france = new Country( new CountryIdentifier( 70, "France" ) );
    france.getRownotes().add( new RowNote( 1, "kept" ) );
    RownotesDbBean.getInstance().getRownotes( france );
    assertEquals( Arrays.asList( new Object[] { "1 kept", "1 Includes the overseas departments.", "2 Excludes the overseas collectivities." } ),
                  rownotes( france.getRownotes() ) );
  }

  @Test
  public void statisticsCarryCategoryYearsAndFootnotesInCategoryOrder() throws Exception
  {
    // Statistics come in category order, Demography (id 1) before Military.
    List stats = StatisticsDbBean.getInstance().getStatistics( 70 );
    assertEquals( 2, stats.size() );
    AtlasStatistic population = (AtlasStatistic) stats.get( 0 );
    assertEquals( "Population", population.getAttributeDesc() );
    assertEquals( "61,045,000", population.getValue() );
    assertEquals( "Demography", population.getCategory() );
    assertEquals( new Integer( 1 ), population.getCategoryId() );
    assertEquals( new Integer( 2006 ), population.getYearLow() );
    assertEquals( 1, population.getFootnotes().size() );
    AtlasStatistic military = (AtlasStatistic) stats.get( 1 );
    assertEquals( "Military", military.getCategory() );
    // Military carries a year range of 2005 to 2006 and no footnotes, while Population has a
    // single year and one footnote.
    assertEquals( new Integer( 2005 ), military.getYearLow() );
    assertEquals( new Integer( 2006 ), military.getYearHigh() );
    assertTrue( military.getFootnotes().isEmpty() );

    // The first statistic of place 18 has no yearLow, which gives null. Place 83 has no statistics
    // at all.
    assertNull( ( (AtlasStatistic) StatisticsDbBean.getInstance().getStatistics( 18 ).get( 0 ) ).getYearLow() );
    assertTrue( StatisticsDbBean.getInstance().getStatistics( 83 ).isEmpty() );
  }

  @Test
  public void nationMetadataIsLookedUpById()
  {
    // Every metadata field of place 70 is checked. An id with no metadata (1) gives null.
    NationMetadata france = NationsTemporaryMetadataLookupBean.getInstance().getNationMetadata( 70 );
    assertEquals( 70, france.getGeogId() );
    assertEquals( "ebolc06_cntry_bg_france.gif", france.getBackgroundFilename() );
    assertEquals( 1639, france.getCannedThumbAssemblyId() );
    assertEquals( 59232, france.getCannedThumbAssetId() );
    assertEquals( "France.pdf", france.getPdfFilename() );
    assertEquals( 9403306, france.getYirTocId() );
    assertEquals( 60, france.getFlagGifId() );
    assertNull( NationsTemporaryMetadataLookupBean.getInstance().getNationMetadata( new Integer( 1 ) ) );
  }

  @Test
  public void onlyFlagAndLocatorHaveAnAssetType()
  {
    // Only the flag and locator ids have a named asset type; any other id, such as the seal id,
    // falls back to "unknown".
    assertEquals( "flag", GeographicAttributeTypes.getAssetTypeForId( new Integer( GeographicAttributeTypes.FLAG_ASSET_ID ) ) );
    assertEquals( "locator", GeographicAttributeTypes.getAssetTypeForId( GeographicAttributeTypes.LOCATOR_ASSET_ID ) );
    assertEquals( "unknown", GeographicAttributeTypes.getAssetTypeForId( GeographicAttributeTypes.SEAL_ASSET_ID ) );
  }

  /**
   * Each element is cast to GeographyBean, so the helper only accepts lists of places. It keeps
   * the order of the list.
   */
  private static List names( List beans )
  {
    List names = new ArrayList();
    for ( Iterator i = beans.iterator(); i.hasNext(); ) {
      names.add( ( (GeographyBean) i.next() ).getName() );
    }
    return names;
  }

  /**
   * Each note becomes "index text", for example "1 kept", so the tests can compare both the
   * numbering and the text.
   */
  private static List rownotes( List notes )
  {
    List texts = new ArrayList();
    for ( Iterator i = notes.iterator(); i.hasNext(); ) {
      RowNote note = (RowNote) i.next();
      texts.add( note.getIndex() + " " + note.getText() );
    }
    return texts;
  }
}
