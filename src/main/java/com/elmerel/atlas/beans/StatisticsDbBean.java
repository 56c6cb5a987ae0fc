/*
 * Builds the list of statistic records for one geographic id. getStatistics first loads every
 * statistic_attributes row into a map keyed by geographic attribute id. It then runs the joined
 * statistic query, copies each row into an AtlasStatistic, and adds the year range when the map
 * has an entry for that row. Footnotes are fetched per row through FootnoteDbBean. Each method
 * opens its own connection from the configured URL and closes it in a finally block.
 */
package com.elmerel.atlas.beans;

import com.elmerel.atlas.AtlasConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDbBean {
  
  /**
   * Created on the first getInstance call; the bean keeps no other state, so every caller shares
   * this one object.
   */
  private static StatisticsDbBean _bean;
  
  /**
   * Only STATISTIC-classified attributes of the bound geographic id are returned, ordered by
   * category sort order and then by attribute type order within the category, so the list built
   * from it keeps that order.
   */
  private static final String STATISTIC_SQL = "SELECT a.geographic_attribute_id, b.description, b.classification_code, "
      + " a.\"VALUE\", a.attribute_type_id, c.category_name, c.category_id "
      + "FROM geographic_attributes a, geographic_attr_type_codes b, "
      + "  attribute_category c, attribute_type_category d "
      + "WHERE a.geographic_id = ? "
      + " AND a.attribute_type_id = b.attribute_type_id "
      + " AND a.attribute_type_id = d.attribute_type_id "
      + " AND c.category_id = d.category_id "
      + " AND b.classification_code = 'STATISTIC' "
      + " ORDER BY d.category_sort_order, d.attribute_type_sort_order";
  
  /**
   * Has no WHERE clause, so every row of the table is read on each call.
   */
  private static final String STATISTIC_ATTR_SQL = "SELECT geographic_attribute_id, year_low, year_high from statistic_attributes";
  
  private StatisticsDbBean () {
    
  }
  
  public static StatisticsDbBean getInstance () {
    if (_bean == null) {    
      _bean = new StatisticsDbBean();
    }
    return _bean;
  }
  
  // this method creates and returns a List of Statistic objects for the 
  // specified geopgrahic id.  The objects are generated from the list of
  // Statistic attributes belonging to the geopgraphic id and have the
  // AttributeDesc set appropriately.
  public List getStatistics (int id) throws SQLException {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    
    // Runs on a separate connection before the statistics query; if it throws an SQLException,
    // that exception propagates before any statistic is built.
    Map attributes = getStatisticAttributes(id);
    List statistics = new ArrayList();
    
    try {
      String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
      conn = DriverManager.getConnection(dbURL);
      
      stmt = conn.prepareStatement(STATISTIC_SQL);
      stmt.setInt (1, id);
      
      rset = stmt.executeQuery();
      while (rset.next()) {
        AtlasStatistic att = new AtlasStatistic(rset.getInt("geographic_attribute_id"));
        att.setAttributeDesc(rset.getString("description"));
        att.setValue(rset.getString("value"));
        att.setTypeId(rset.getInt("attribute_type_id"));
        att.setCategory(rset.getString("category_name"));
        att.setCategoryId(rset.getInt("category_id"));
        
        // The key is the row's geographic attribute id; rows with no statistic_attributes entry
        // are added without a year range.
        StatisticAttribute stat = 
          (StatisticAttribute) attributes.get(new Integer(att.getId()));
        
        if (stat != null) {
          att.setYearLow (stat.getYearLow());
          att.setYearHigh (stat.getYearHigh());
        }
        // now read in the footnotes for this statistic
        List footnotesForStat = FootnoteDbBean.getInstance().getStatisticFootnotes(id, att.getTypeId());        
        // Costs one footnote lookup per row, keyed by the geographic id and the attribute type id
        // rather than by the attribute id.
        att.setFootnotes(footnotesForStat);
        
        statistics.add (att);
      }
    } finally {
      // Each close is tried on its own with its exception swallowed, so a failing close neither
      // skips the later closes nor replaces an exception thrown from the try block.
      if (rset != null) { try { rset.close (); } catch (Exception ignore) {}}
      if (stmt != null) { try { stmt.close (); } catch (Exception ignore) {}}
      if (conn != null) { try { conn.close (); } catch (Exception ignore) {}}
    }
    return statistics;
  }
  
  // Retrieves a map of statistic attributes whose geographic attribute id
  // corresponds to the particular id of the statistic in question;
  
  // NO longer keyed on geographic id (and therefore might return more than we 
  // need)
  protected Map getStatisticAttributes (int id) throws SQLException {
    // If two rows share a geographic attribute id, the later row replaces the earlier one in the
    // map.
    Map statAttrs = new HashMap();
    
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
      conn = DriverManager.getConnection(dbURL);
      
      stmt = conn.prepareStatement(STATISTIC_ATTR_SQL);
      rs = stmt.executeQuery();
      
      while (rs.next()) {
        StatisticAttribute attr = new StatisticAttribute();
        attr.setGeographicAttrId(rs.getInt ("geographic_attribute_id"));
        
        // With JDBC getInt, a NULL year reads as 0.
        attr.setYearLow (rs.getInt("year_low"));
        attr.setYearHigh (rs.getInt("year_high"));
        
        statAttrs.put (attr.getGeographicAttrId(), attr);        
      }
    } finally {
      // There are no null checks here, so if the connection or query fails, these calls throw
      // NullPointerException, and the empty catch absorbs it.
      try { rs.close(); } catch (Exception ignore) {}
      try { stmt.close(); } catch (Exception ignore) {}
      try { conn.close(); } catch (Exception ignore) {}
    }
    
    return statAttrs;
    
  }
  
  
}
