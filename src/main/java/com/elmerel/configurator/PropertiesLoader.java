package com.elmerel.configurator;

import java.util.Properties;

/**
 * Supplies the properties that a configurator reads its settings from.
 */
public interface PropertiesLoader
{
  /**
   * @return the loaded properties, empty when there are none
   */
  public Properties loadProperties();
}
