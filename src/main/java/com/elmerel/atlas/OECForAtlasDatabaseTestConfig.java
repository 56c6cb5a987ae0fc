/*
 * Sets up a database test: the constructor registers a properties resource plus create, populate
 * and drop SQL scripts with the base class, and createConnection supplies the JDBC connection.
 */
package com.elmerel.atlas;

import com.elmerel.configurator.Configurator;
import com.elmerel.dbtest.BaseDatabaseTestConfig;

import java.sql.Connection;
import java.sql.DriverManager;

public class OECForAtlasDatabaseTestConfig
  extends BaseDatabaseTestConfig
{
  public OECForAtlasDatabaseTestConfig()
  {
    setCustomConfiguratorResourceName( "test.properties" );
    setCreateTablesResourceNames( new String[] { "create.sql" } );
    setPopulateTablesResourceNames( new String[] { "populate.sql" } );
    setDropTablesResourceNames( new String[] { "drop.sql" } );
  }

  public Connection createConnection()
    throws Exception
  {
    // The URL comes from the shared Configurator instance; each call opens a fresh connection the
    // caller must close.
    String dbURL = Configurator.getInstance().getOecDbURL();
    return DriverManager.getConnection( dbURL );
  }

}
