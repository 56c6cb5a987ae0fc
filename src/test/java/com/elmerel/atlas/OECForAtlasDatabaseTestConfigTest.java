/*
 * Checks that the sample database config creates and fills the tables, keeping line breaks in
 * multi-line values, and that tearDown drops them.
 */
package com.elmerel.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

public class OECForAtlasDatabaseTestConfigTest
{
  @Test
  public void setUpFillsTheTablesAndTearDownDropsThem() throws Exception
  {
    OECForAtlasDatabaseTestConfig config = new OECForAtlasDatabaseTestConfig();
    config.setUp();
    Connection conn = config.createConnection();
    try {
      assertEquals( 14, count( conn, "geography" ) );
      assertEquals( 65, count( conn, "geographic_attributes" ) );
      ResultSet rs = conn.createStatement().executeQuery( "SELECT xml_content FROM oecx_article" );
      rs.next();
      assertEquals( "<title>France</title>\n<p>France is a country of western\nEurope.</p>", rs.getString( 1 ) );

      // tearDown works on its own connection, and this still-open connection then finds the table
      // gone, so the count query must throw SQLException.
      config.tearDown();
      try {
        count( conn, "geography" );
        fail( "geography survived tearDown" );
      }
      catch ( SQLException expected ) {
      }
    }
    finally {
      conn.close();
    }
  }

  private int count( Connection conn, String table ) throws SQLException
  {
    // The table name is joined into the query because JDBC parameters cannot stand for table
    // names; only fixed names are passed.
    ResultSet rs = conn.createStatement().executeQuery( "SELECT COUNT(*) FROM " + table );
    rs.next();
    return rs.getInt( 1 );
  }
}
