package com.elmerel.atlas.contentfactory;

import com.elmerel.atlas.AtlasConfigurator;
import com.elmerel.atlas.beans.AtlasContentFactory;
import com.elmerel.atlas.beans.AtlasContentIdentifier;
import com.elmerel.atlas.beans.DbAtlasContentFactory;
import com.elmerel.atlas.beans.GeogType;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaTocContentIdentifier;
import com.elmerel.contentfactory.ContentElement;
import com.elmerel.contentfactory.ContentFactory;
import com.elmerel.contentfactory.ContentFactoryException;
import com.elmerel.contentfactory.ContentFactoryFactory;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.ContentIdentifierFilter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * Resolves a toc id to a GeogType through geographic_attributes rows whose attribute type is 96,
 * 97 or 98.
 */
public class AtlasViaTocContentFactory 
implements ContentFactory, ContentIdentifierFilter {
  
  private static final Category _log = Category.getInstance(
      AtlasViaTocContentFactory.class);
  
  /**
   * Same lookup as SQL_SELECT_ID_FROM_TOC_ID, except that the value column name is quoted.
   */
  private static final String SQL_SELECT_ID_FROM_TOC_ID_AXION
  = "SELECT geographic_id FROM geographic_attributes WHERE (attribute_type_id = 96 OR attribute_type_id = 97 OR attribute_type_id = 98) AND \"value\"=?";
  
  private static final String SQL_SELECT_ID_FROM_TOC_ID
  = "SELECT geographic_id FROM geographic_attributes WHERE ATTRIBUTE_TYPE_ID in (96,97,98) AND value = ?";
  
  private AtlasContentFactory _acf = null;
  
  public AtlasViaTocContentFactory () {
    _acf = new DbAtlasContentFactory();
  }
  
  /** 
   * Get the content object that the content ID refers to.
   *
   * @param id
   *            the content ID refering to the content object.
   * @return the requested content object or NULL if the
   *         content object does not exists or could not be located.
   */
  public ContentElement getContentElement (ContentIdentifier id) 
  throws ContentFactoryException {
    ContentElement result = null;
    // An identifier of any other type returns null, not an exception.
    if (accept (id)) {                
      AtlasViaTocContentIdentifier avaCid = 
        (AtlasViaTocContentIdentifier) id;
      result = getGeogTypeForTocId(avaCid);
    }
    return result;
  }
  
  /**
   * Returns a value indicating whether the object supports the attributes
   * and relationship of the <code>ContentIdentifier</code> being 
   * passed, allowing filtrering of a set of content identifiers based on a 
   *  particular implementation of <code>ContentIdentifer</code> or 
   *  <code>ContentFactory</code>.
   *
   *  @param id identifies the content object to check.
   *
   *  @return <code>true</code> if the factory supports attributes and
   *        relationships defined by the content identifier, or 
   *        <code>false</code> otherwise.
   */ 
  public boolean accept(ContentIdentifier id) {
    return (id instanceof AtlasViaTocContentIdentifier);
  }
  
  public GeogType getGeogTypeForTocId (AtlasViaTocContentIdentifier id) throws ContentFactoryException {
    GeogType result = null;
    try {
      AtlasContentIdentifier acid = getIdFromTocId (id);
      
      // Looks up through the factory registered under "atlas", not through _acf.
      result = (GeogType)ContentFactoryFactory.get("atlas")
      .getContentElement(acid);
    }
    catch (SQLException se) {
      // SQL failures reach callers only as ContentFactoryException, with the SQLException as
      // cause.
      throw new ContentFactoryException ("Unable to lookup geographic id by toc id", se);
    }
    return result;
  }
  
  public AtlasContentIdentifier getIdFromTocId (AtlasViaTocContentIdentifier avaId) throws SQLException, ContentFactoryException {
    AtlasContentIdentifier result = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    
    int tocId = avaId.getTocId();
    if (_log.isDebugEnabled()) {
      _log.debug ("Getting acid for toc id :" + tocId);
    }
    try {
      String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
      conn = DriverManager.getConnection(dbURL);
      
      // Axion databases need the quoted column name
      if (dbURL.indexOf("axion") != -1) {
        stmt = conn.prepareStatement(SQL_SELECT_ID_FROM_TOC_ID_AXION);
      }
      else {
        // Any URL that does not contain lowercase "axion" gets the unquoted form.
        stmt = conn.prepareStatement(SQL_SELECT_ID_FROM_TOC_ID);
      }
      // Bound as the decimal string, for example 42 becomes "42", to match the text value column.
      stmt.setString (1, String.valueOf(tocId));
      rset = stmt.executeQuery();
      // Only the first matching row is used. Without ORDER BY its choice among several is not
      // fixed.
      if (rset.next()) {
        int geogId = rset.getInt(1);
        if (_log.isDebugEnabled()) {
          _log.debug ("geog : " + geogId);
        }
        
        // getInt returns 0 for SQL NULL. wasNull, called right after it, keeps a NULL
        // geographic_id from becoming id 0.
        if (!rset.wasNull()) {
          result = _acf.createAtlasContentIdentifier(geogId);
          if (_log.isDebugEnabled()) {
            _log.debug ("Got acid for assembly id :" + result.getId());
          }
        }
      }
    }
    finally {
      if (rset != null) { try { rset.close (); } catch (Exception e) {} }
      if (stmt != null) { try { stmt.close (); } catch (Exception e) {} }
      if (conn != null) { try { conn.close (); } catch (Exception e) {} }
    }
    if (result == null) {
      // Not found is logged at warn level and returned as null, not thrown.
      _log.warn ("No Geographic id found for toc Id :" + tocId);
    }
    return result;
  }
}
