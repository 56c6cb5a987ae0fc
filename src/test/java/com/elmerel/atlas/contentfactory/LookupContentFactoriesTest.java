/*
 * Checks that each lookup content factory turns its own kind of identifier (assembly id, profile
 * edit unit id or TOC id) into a place element: a Country, Continent or State. Each factory gives
 * null both for an id it does not know and for an identifier of another kind, even when the number
 * is the same. The last test checks that ContentFactoryFactory returns the default factory, keeps
 * one instance per configured name, and throws for a name that is not configured.
 */
package com.elmerel.atlas.contentfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.elmerel.atlas.AtlasDatabaseTestCase;
import com.elmerel.atlas.beans.Continent;
import com.elmerel.atlas.beans.Country;
import com.elmerel.atlas.beans.CountryIdentifier;
import com.elmerel.atlas.beans.DbAtlasContentFactory;
import com.elmerel.atlas.beans.State;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaAssemblyContentIdentifier;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaProfileIdContentIdentifier;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaTocContentIdentifier;
import com.elmerel.contentfactory.ContentFactoryException;
import com.elmerel.contentfactory.ContentFactoryFactory;

import org.junit.Test;

public class LookupContentFactoriesTest extends AtlasDatabaseTestCase
{
  @Test
  public void assemblyIdLeadsToItsPlace() throws Exception
  {
    AtlasViaAssemblyContentFactory factory = new AtlasViaAssemblyContentFactory();
    // Assembly 23070 gives France under its long name, "French Republic". Other assembly ids give
    // a Continent or a State, so one factory returns different element types.
    Country france = (Country) factory.getContentElement( new AtlasViaAssemblyContentIdentifier( 23070 ) );
    assertEquals( "French Republic", france.getName() );
    assertEquals( "Europe", ( (Continent) factory.getContentElement( new AtlasViaAssemblyContentIdentifier( 12003 ) ) ).getName() );
    assertEquals( "New South Wales", ( (State) factory.getContentElement( new AtlasViaAssemblyContentIdentifier( 27215 ) ) ).getName() );

    assertNull( factory.getContentElement( new AtlasViaAssemblyContentIdentifier( 7070 ) ) );
    // The same number as a TOC identifier gives null: the factory only answers identifiers of its
    // own kind.
    assertNull( factory.getContentElement( new AtlasViaTocContentIdentifier( 23070 ) ) );
  }

  @Test
  public void profileEditUnitIdLeadsToItsPlaceThroughTheDefaultFactory() throws Exception
  {
    AtlasViaProfileIdContentFactory factory = new AtlasViaProfileIdContentFactory();
    Country france = (Country) factory.getContentElement( new AtlasViaProfileIdContentIdentifier( 22070 ) );
    // The result is compared through CountryIdentifier equality, on the id 70 and the name
    // "France".
    assertEquals( new CountryIdentifier( 70, "France" ), france.getAtlasContentIdentifier() );

    assertNull( factory.getContentElement( new AtlasViaProfileIdContentIdentifier( 22074 ) ) );
    assertNull( factory.getContentElement( new AtlasViaAssemblyContentIdentifier( 22070 ) ) );
  }

  @Test
  public void tocIdOfAnyLibraryLeadsToItsPlaceThroughTheAtlasFactory() throws Exception
  {
    AtlasViaTocContentFactory factory = new AtlasViaTocContentFactory();
    // The three TOC ids are the level-0 TOCs of the standard, EBI and EBK libraries, as
    // AtlasUtilTest maps them, and each one leads back to place 70.
    int[] tocIds = { 96070, 97070, 98070 };
    for ( int i = 0; i < tocIds.length; i++ ) {
      Country france = (Country) factory.getContentElement( new AtlasViaTocContentIdentifier( tocIds[i] ) );
      assertEquals( 70, france.getAtlasContentIdentifier().getId() );
    }

    assertNull( factory.getContentElement( new AtlasViaTocContentIdentifier( 4070 ) ) );
    assertNull( factory.getContentElement( new AtlasViaProfileIdContentIdentifier( 97070 ) ) );
  }

  @Test
  public void contentFactoryFactoryKeepsTheFactoriesNamedInTheSettings() throws Exception
  {
    // The no-argument get returns a DbAtlasContentFactory. Repeated calls with the same name
    // return the same instance.
    assertSame( DbAtlasContentFactory.class, ContentFactoryFactory.get().getClass() );
    assertSame( ContentFactoryFactory.get( "atlas" ), ContentFactoryFactory.get( "atlas" ) );
    try {
      // A name that is not configured throws ContentFactoryException instead of returning null.
      ContentFactoryFactory.get( "unknown" );
      fail( "no factory is named unknown" );
    }
    catch ( ContentFactoryException expected ) {
    }
  }
}
