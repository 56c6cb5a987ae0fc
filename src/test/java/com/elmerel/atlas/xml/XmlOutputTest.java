/*
 * Tests the XML writers: alphabetized nations, categorized statistics, the geographic list,
 * profile assets and the profile article. Writers that accept either a Writer or a SAX handler are
 * run both ways and must produce the same text. The handler is a TransformerHandler that
 * serializes to a StringWriter without an XML declaration. Other tests cover a script that cannot
 * be found, a geographic list rebuilt after a failed query, and turning the header on and off.
 */
package com.elmerel.atlas.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elmerel.atlas.AtlasDatabaseTestCase;
import com.elmerel.atlas.OECForAtlasDatabaseTestConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.SQLException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

public class XmlOutputTest extends AtlasDatabaseTestCase
{
  /**
   * The expected prefix of documents that carry a header: an XML declaration and a DOCTYPE that
   * loads the default entity set. Its length is also used to cut the header off the output.
   */
  private static final String HEADER = "<?xml version=\"1.0\"?>\n<!DOCTYPE article [\n"
    + "<!ENTITY % default.oec.entities SYSTEM \"http://entities.example/entities/oec/default\">\n"
    + "%default.oec.entities;\n]>";

  @Test
  public void nationsAreGroupedByInitialForAWriterOrAContentHandler() throws Exception
  {
    // There is one letter element per lowercase initial, in name order, so Georgia and
    // Guinea-Bissau share "g".
    String expected = "<nations><letter key=\"a\"><nation id=\"18\">Australia</nation></letter>"
      + "<letter key=\"f\"><nation id=\"70\">France</nation></letter>"
      + "<letter key=\"g\"><nation id=\"74\">Georgia</nation><nation id=\"83\">Guinea-Bissau</nation></letter>"
      + "<letter key=\"u\"><nation id=\"204\">United States</nation></letter></nations>";
    StringWriter w = new StringWriter();
    new AlphabetizedNationXml().outputAlphabetizedNationsXML( w );
    assertEquals( expected, w.toString() );

    w = new StringWriter();
    // The SAX path must give exactly the same text, which only works because the handler omits the
    // declaration.
    new AlphabetizedNationXml().outputAlphabetizedNationsXML( handlerWritingTo( w ) );
    assertEquals( expected, w.toString() );
  }

  @Test
  public void statisticsAreGroupedByCategoryWithYearsFootnotesAndRownotes() throws Exception
  {
    StringWriter w = new StringWriter();
    new CategorizedStatisticsXML().outputCategorizedStatisticsXML( 70, w );
    String xml = w.toString();
    // Here the output is checked piece by piece rather than compared whole: Demography comes
    // before Military, the year appears as an attribute, a footnote follows its value inside the
    // statistic, and the row notes come after the last category.
    assertTrue( xml, xml.startsWith( "<statistics><category " ) );
    assertTrue( xml, xml.indexOf( "name=\"Demography\"" ) < xml.indexOf( "name=\"Military\"" ) );
    assertTrue( xml, xml.matches( ".*<statistic [^>]*yearLow=\"2005\"[^>]*>"
      + "<description>Active duty military personnel</description><value>259,050</value></statistic>.*" ) );
    assertTrue( xml, xml.indexOf( "<value>61,045,000</value><footnote id=\"1\">Estimate for 1 January.</footnote></statistic>" ) > 0 );
    assertTrue( xml, xml.endsWith( "</category><rownote index=\"1\">Includes the overseas departments.</rownote>"
      + "<rownote index=\"2\">Excludes the overseas collectivities.</rownote></statistics>" ) );

    w = new StringWriter();
    // Place 83 has no statistics, so the output is just an empty, self-closing root.
    new CategorizedStatisticsXML().outputCategorizedStatisticsXML( 83, handlerWritingTo( w ) );
    assertEquals( "<statistics/>", w.toString() );
  }

  @Test
  public void missingScriptGivesIOException() throws Exception
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    // This loader has no URLs and no parent, so no resource can be found through the context class
    // loader. The test expects the writer to load its script that way and to report the failure as
    // an IOException.
    Thread.currentThread().setContextClassLoader( new URLClassLoader( new URL[0], null ) );
    try {
      new CategorizedStatisticsXML().outputCategorizedStatisticsXML( 70, new StringWriter() );
      fail( "the script was found" );
    }
    catch ( IOException expected ) {
    }
    finally {
      // The original loader is restored in finally, so that later code on this thread can still
      // find its resources.
      Thread.currentThread().setContextClassLoader( loader );
    }
  }

  @Test
  public void geographicListHasTheStatesThenEachTypeWithOrWithoutHeader() throws Exception
  {
    // The expected tail of the output: the states list closes, then world, continent, nations, an
    // empty second states element and water follow. Continents are in name order, so their ids run
    // 2, 4, 3, 5.
    String places = "</states><world><name id=\"1\">World</name></world>"
      + "<continent><name id=\"2\">Africa</name><name id=\"4\">Australia</name><name id=\"3\">Europe</name><name id=\"5\">North America</name></continent>"
      + "<nations><name id=\"18\">Australia</name><name id=\"70\">France</name><name id=\"74\">Georgia</name>"
      + "<name id=\"83\">Guinea-Bissau</name><name id=\"204\">United States</name></nations>"
      + "<states></states><water><name id=\"6\">Atlantic Ocean</name></water></geographic_items>";
    // true turns the header on. The output then starts with HEADER and a states list whose first
    // entry, "---Canada---", has an empty id.
    GeographicListXML list = new GeographicListXML( true );
    String xml = list.getGeographicItemsXML();
    assertTrue( xml, xml.startsWith( HEADER + "<geographic_items><states><name id=\"\">---Canada---</name>" ) );
    assertTrue( xml, xml.endsWith( places ) );

    list.setXmlHeaderOn( false );
    // With the header off, the output is the same text without HEADER, and this matches what the
    // no-argument constructor produces.
    assertEquals( xml.substring( HEADER.length() ), list.getGeographicItemsXML() );
    assertEquals( xml.substring( HEADER.length() ), new GeographicListXML().getGeographicItemsXML() );
  }

  @Test
  public void geographicListIsBuiltAgainAfterAFailedFirstQuery() throws Exception
  {
    OECForAtlasDatabaseTestConfig config = new OECForAtlasDatabaseTestConfig();
    GeographicListXML list = new GeographicListXML();
    // tearDown removes the data the list is read from, so the first build must throw SQLException.
    // setUp in finally restores that data.
    config.tearDown();
    try {
      list.getGeographicItemsXML();
      fail( "the places were read without their table" );
    }
    catch ( SQLException expected ) {
    }
    finally {
      config.setUp();
    }
    // The same object then gives the full list, so a failed first build leaves nothing cached that
    // blocks a later one.
    assertEquals( new GeographicListXML().getGeographicItemsXML(), list.getGeographicItemsXML() );
  }

  @Test
  public void profileAssetsAreListedInOrderOrLeaveTheRootEmpty() throws Exception
  {
    // Assets come out in a fixed order: flag, locator, then two "unknown" assets. A place with
    // none gives an open-and-close root rather than a self-closing one.
    assertEquals( "<profileAsset><asset type=\"flag\">10070</asset><asset type=\"locator\">3070</asset>"
      + "<asset type=\"unknown\">32070</asset><asset type=\"unknown\">30070</asset></profileAsset>",
      new ProfileAssetXML().getProfileAssetXML( 70 ) );
    assertEquals( "<profileAsset></profileAsset>", new ProfileAssetXML().getProfileAssetXML( 74 ) );
  }

  @Test
  public void profileIsTheArticleOfTheProfileEditUnit() throws Exception
  {
    String body = "<title>France</title>\n<p>France is a country of western\nEurope.</p>";
    // Without the header, the body is returned as is. getProfile wraps it in HEADER plus an
    // article element, and a place with no profile gives an empty body inside that wrapper.
    assertEquals( body, new ProfileXML().getProfileWithoutXMLHeader( 70 ) );
    assertEquals( HEADER + "<article>" + body + "</article>", new ProfileXML().getProfile( 70 ) );
    assertEquals( "", new ProfileXML().getProfileWithoutXMLHeader( 74 ) );
    assertEquals( HEADER + "<article></article>", new ProfileXML().getProfile( 74 ) );
  }

  /** a SAX handler that is not an XMLOutput, writing the document without declaration */
  private static TransformerHandler handlerWritingTo( StringWriter w ) throws Exception
  {
    // The factory's identity transformer handler passes SAX events straight through to the
    // StreamResult set below.
    TransformerHandler handler = ( (SAXTransformerFactory) SAXTransformerFactory.newInstance() ).newTransformerHandler();
    handler.getTransformer().setOutputProperty( OutputKeys.OMIT_XML_DECLARATION, "yes" );
    handler.setResult( new StreamResult( w ) );
    return handler;
  }
}
