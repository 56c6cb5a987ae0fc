/*
 * Checks that, once the base class has built the sample database, the atlas configurator reports
 * the test database URLs and data locations and that its connection reaches the filled tables,
 * reading a country back by geographic id.
 */
package com.elmerel.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class AtlasConfiguratorTest extends AtlasDatabaseTestCase
{
  @Test
  public void settingsComeFromTestPropertiesAndOpenTheDatabase() throws Exception
  {
    AtlasConfigurator config = AtlasConfigurator.getInstance();
    assertEquals( "jdbc:h2:mem:atlas;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", config.getAtlasDbURL() );
    assertEquals( "jdbc:h2:mem:atlas-images;DB_CLOSE_DELAY=-1", config.getImageDbURL() );
    assertEquals( "jdbc:h2:mem:atlas-source;DB_CLOSE_DELAY=-1", config.getDatabaseSourceDbURL() );
    assertEquals( "target/atlas-data", config.getDataSourceLocation() );
    assertEquals( "target/atlas-data/workbooks", config.getSpreadsheetDataLocation() );

    Connection conn = config.getConnection();
    try {
      ResultSet rs = conn.createStatement().executeQuery( "SELECT name FROM geography WHERE geographic_id = 70" );
      assertTrue( rs.next() );
      assertEquals( "France", rs.getString( 1 ) );
    }
    finally {
      // Closing this connection keeps the data, since DB_CLOSE_DELAY=-1 holds an H2 in-memory
      // database open after its last connection.
      conn.close();
    }
  }
}
