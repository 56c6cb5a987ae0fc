/*
 * Runs SQL scripts from the classpath against connections that the subclass supplies. setUp runs
 * every create script and then every populate script, and tearDown runs the drop scripts. Each
 * script gets a fresh connection, which is closed when the script ends. The three name arrays
 * start empty, so an unconfigured instance runs nothing, and a statement may span several lines
 * because text is buffered until a line ends the statement.
 */
package com.elmerel.dbtest;

import com.elmerel.configurator.loaders.DefaultClasspathPropertiesLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;

/**
 * Builds and removes a test database from classpath SQL resources. Each resource holds statements
 * that end with ';' at the end of a line, and lines starting with "--" are comments.
 */
public abstract class BaseDatabaseTestConfig
{
  public abstract Connection createConnection()
    throws Exception;

  /**
   * Makes the default classpath loader, and so every configurator created after this call, read
   * the named resource.
   */
  public void setCustomConfiguratorResourceName( String resourceName )
  {
    DefaultClasspathPropertiesLoader.setCustomResourceName( resourceName );
  }

  public void setCreateTablesResourceNames( String[] resourceNames )
  {
    _createTablesResourceNames = resourceNames;
  }

  public void setPopulateTablesResourceNames( String[] resourceNames )
  {
    _populateTablesResourceNames = resourceNames;
  }

  public void setDropTablesResourceNames( String[] resourceNames )
  {
    _dropTablesResourceNames = resourceNames;
  }

  /** creates the tables, then fills them */
  public void setUp()
    throws Exception
  {
    runResources( _createTablesResourceNames );
    runResources( _populateTablesResourceNames );
  }

  /** drops the tables */
  public void tearDown()
    throws Exception
  {
    runResources( _dropTablesResourceNames );
  }

  private void runResources( String[] resourceNames )
    throws Exception
  {
    for ( int i = 0; i < resourceNames.length; i++ ) {
      runResource( resourceNames[i] );
    }
  }

  private void runResource( String resourceName )
    throws Exception
  {
    InputStream in = BaseDatabaseTestConfig.class.getClassLoader().getResourceAsStream( resourceName );
    if ( in == null ) {
      throw new IOException( "Could not find this file in classpath: " + resourceName );
    }
    BufferedReader reader = new BufferedReader( new InputStreamReader( in, "UTF-8" ) );
    Connection conn = createConnection();
    try {
      Statement stmt = conn.createStatement();
      StringBuffer sql = new StringBuffer();
      String line = null;
      while ( ( line = reader.readLine() ) != null ) {
        String trimmed = line.trim();
        // Blank and comment lines are skipped only between statements; once a statement has
        // started they are kept, so a "--" line inside a multi-line statement is sent to the
        // database as part of its SQL.
        if ( sql.length() == 0 && ( trimmed.length() == 0 || trimmed.startsWith( "--" ) ) ) {
          continue;
        }
        if ( trimmed.endsWith( ";" ) ) {
          // Whitespace after the semicolon is allowed because the check uses the trimmed line
          // while the cut uses the raw line, e.g. "DROP TABLE x;  " is executed as "DROP TABLE x"
          // without the semicolon.
          sql.append( line.substring( 0, line.lastIndexOf( ';' ) ) );
          stmt.execute( sql.toString() );
          sql.setLength( 0 );
        }
        else {
          // The newline keeps line breaks inside the statement, so a multi-line string literal is
          // stored with its line breaks.
          sql.append( line ).append( '\n' );
        }
      }
      stmt.close();
    }
    finally {
      try { reader.close(); } catch ( Exception ignore ) {}
      try { conn.close(); } catch ( Exception ignore ) {}
    }
  }

  private String[] _createTablesResourceNames = new String[0];
  private String[] _populateTablesResourceNames = new String[0];
  private String[] _dropTablesResourceNames = new String[0];
}
