package com.elmerel.configurator;

import com.elmerel.configurator.loaders.DefaultClasspathPropertiesLoader;

/**
 * The shared configurator, read through the default classpath loader.
 */
public class Configurator extends BaseConfigurator
{
  private Configurator()
  {
    super( new DefaultClasspathPropertiesLoader() );
  }

  /**
   * Lazily creates one shared instance on the first call.
   */
  public static Configurator getInstance()
  {
    if ( _instance == null ) {
      _instance = new Configurator();
    }
    return _instance;
  }

  /** gets the OEC database location URL as provided by properties
   * @return String url for the corresponding database connection
   */
  public String getOecDbURL()
  {
    return getProperty( OEC_DB_URL_PROP );
  }

  private static Configurator _instance = null;

  public static final String OEC_DB_URL_PROP = "com.elmerel.oec.sql.dbURL";
}
