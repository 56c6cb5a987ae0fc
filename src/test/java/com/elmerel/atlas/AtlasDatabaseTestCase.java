package com.elmerel.atlas;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Builds the sample database before the tests of a class and drops it after them.
 */
public abstract class AtlasDatabaseTestCase
{
  private static OECForAtlasDatabaseTestConfig _config;

  @BeforeClass
  public static void createDatabase() throws Exception
  {
    _config = new OECForAtlasDatabaseTestConfig();
    _config.setUp();
  }

  @AfterClass
  public static void dropDatabase() throws Exception
  {
    _config.tearDown();
  }
}
