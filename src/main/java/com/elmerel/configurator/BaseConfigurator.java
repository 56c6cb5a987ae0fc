package com.elmerel.configurator;

import java.util.Properties;

/**
 * Holds the properties read once, at construction, through a PropertiesLoader.
 */
public class BaseConfigurator
{
  public BaseConfigurator( PropertiesLoader propertiesLoader )
  {
    _properties = propertiesLoader.loadProperties();
  }

  /** gets the value of a setting
   * @param key the property name
   * @return the value, or null when the key is not set
   */
  public String getProperty( String key )
  {
    return _properties.getProperty( key );
  }

  private final Properties _properties;
}
