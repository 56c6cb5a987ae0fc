/*
 * Reads the resource afresh on each loadProperties call, through the class loader of this class.
 * The chosen resource name is a static field, so setting it changes the resource for every
 * instance and every later load.
 */
package com.elmerel.configurator.loaders;

import com.elmerel.configurator.PropertiesLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the classpath resource configurator.properties, or the resource named with
 * setCustomResourceName once that has been called. A missing resource gives empty properties.
 */
public class DefaultClasspathPropertiesLoader implements PropertiesLoader
{
  public static void setCustomResourceName( String resourceName )
  {
    _customResourceName = resourceName;
  }

  public Properties loadProperties()
  {
    String resourceName = _customResourceName == null ? DEFAULT_RESOURCE_NAME : _customResourceName;
    Properties properties = new Properties();
    InputStream in = DefaultClasspathPropertiesLoader.class.getClassLoader().getResourceAsStream( resourceName );
    if ( in != null ) {
      try {
        properties.load( in );
      }
      catch ( IOException e ) {
        // A resource that exists but cannot be read fails as an unchecked exception that wraps the
        // IOException, unlike a missing resource, which quietly gives empty properties.
        throw new IllegalStateException( "Unable to read " + resourceName, e );
      }
      finally {
        try { in.close(); } catch ( IOException ignore ) {}
      }
    }
    return properties;
  }

  private static String _customResourceName = null;

  public static final String DEFAULT_RESOURCE_NAME = "configurator.properties";
}
