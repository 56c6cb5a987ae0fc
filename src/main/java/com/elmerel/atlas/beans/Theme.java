/*
 * Binds a theme type, a TOC id and a MapBean. The Integer constants name the known theme kinds,
 * but the type is stored as any Object.
 */
package com.elmerel.atlas.beans;

public class Theme {  
  
  /**
   * These are nine distinct Integer objects numbered 0 through 8, one for each theme kind.
   */
  public final static Integer POLITICAL = new Integer (0);
  public final static Integer PHYSICAL = new Integer (1);
  public final static Integer GENERIC = new Integer (2);
  public final static Integer LAND_USE = new Integer (3);
  public final static Integer PEOPLES = new Integer (4);
  public final static Integer POPULATION = new Integer (5);
  public final static Integer PRECIPITATION = new Integer (6);
  public final static Integer VEGETATION = new Integer (7);
  public final static Integer COUNTY = new Integer(8);
 
  private MapBean _map = null;
  /**
   * The constructor always replaces this -1.
   */
  private int _tocId = -1;
  private Object _type = null;
  
  public Theme (Object themeType, int themeToc, MapBean map) {    
    _type = themeType;
    _tocId = themeToc;
    _map = map;
  }
  
  public Object getType() { 
    return _type; 
  }
  
  public int getTocId() {
    return _tocId;
  }
  
  public MapBean getMap() {
    return _map;
  }
  
}
