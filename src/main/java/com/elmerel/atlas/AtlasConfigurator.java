package com.elmerel.atlas;

import com.elmerel.configurator.BaseConfigurator;
import com.elmerel.configurator.PropertiesLoader;
import com.elmerel.configurator.loaders.DefaultClasspathPropertiesLoader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public final class AtlasConfigurator extends BaseConfigurator
{
  /**
   * The no-argument form reads its properties through the default classpath loader, which is also
   * what getInstance uses.
   */
  public AtlasConfigurator() {
    super( new DefaultClasspathPropertiesLoader() );
  }
  
  public AtlasConfigurator( PropertiesLoader propertiesLoader )
  {
    super( propertiesLoader );
  }

  /**
   * Lazily creates one shared instance on the first call; instances built with a custom
   * PropertiesLoader are never returned here.
   */
  public static AtlasConfigurator getInstance()
  {
    if ( _instance == null ) {
      _instance = new AtlasConfigurator();
    }
    return _instance;
  }
  
  /** gets the Atlas database location URL as provided by properties
   * @return String url for the corresponding database connection
   */
  public String getAtlasDbURL() {
    return getProperty( ATLAS_DB_URL_PROP );
  }

  /** gets the location of where new data is stored
   * for the data preparation system to process
   * @return a path-like string specifying where the data files are
   */
  public String getDataSourceLocation() {
	  return getProperty( DATA_SOURCE_LOCATION );
  }
  
  /** gets the dbms url where custom source data
   * can be accessed by the data preparation system
   * in order to populate/update atlas
   * @return a string for the url of the database location of the source data
   */
  public String getDatabaseSourceDbURL() {
	  return getProperty( ATLAS_DB_SOURCE_LOCATION );
  }
  
  public String getSpreadsheetDataLocation() {
	  return getProperty( WORKBOOK_DATA_SOURCE_LOCATION );
  }
  
  /** gets the Atlas image database location URL as provided by properties
   * @return String url for the corresponding database connection
   */
  public String getImageDbURL() {
    return getProperty( IMAGE_DB_URL_PROP );
  }


  /** creates and returns new database connection to Atlas
   * 
   * @return new database connection to Atlas
   * @throws SQLException
   */
  public Connection getConnection()
    throws SQLException
  {
    String dbURL = getProperty( ATLAS_DB_URL_PROP );
    return DriverManager.getConnection( dbURL );
  }
  
  private static AtlasConfigurator _instance = null;
  
  /**
   * These keys must match the entries in the properties files; renaming one makes its getter look
   * up a different key.
   */
  public static final String ATLAS_DB_URL_PROP = "com.elmerel.atlas.sql.dbURL";
  public static final String DATA_SOURCE_LOCATION = "com.elmerel.atlas.data.location";
  public static final String ATLAS_DB_SOURCE_LOCATION = "com.elmerel.atlas.dataprep.source.dbURL";
  public static final String WORKBOOK_DATA_SOURCE_LOCATION = "com.elmerel.atlas.data.workbook.location";
  public static final String IMAGE_DB_URL_PROP = "com.elmerel.atlas.image.sql.dbURL";
}
