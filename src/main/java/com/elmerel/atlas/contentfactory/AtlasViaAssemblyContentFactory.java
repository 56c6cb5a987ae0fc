package com.elmerel.atlas.contentfactory;

import com.elmerel.atlas.AtlasConfigurator;
import com.elmerel.atlas.beans.AtlasContentFactory;
import com.elmerel.atlas.beans.AtlasContentIdentifier;
import com.elmerel.atlas.beans.DbAtlasContentFactory;
import com.elmerel.atlas.beans.GeogType;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaAssemblyContentIdentifier;
import com.elmerel.contentfactory.ContentElement;
import com.elmerel.contentfactory.ContentFactory;
import com.elmerel.contentfactory.ContentFactoryException;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.ContentIdentifierFilter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * Resolves an assembly id to a GeogType through the geographic id stored in geographic_attributes.
 */
public class AtlasViaAssemblyContentFactory 
implements ContentFactory, ContentIdentifierFilter {
  
  private static final Category _log = Category.getInstance(
      AtlasViaAssemblyContentFactory.class);
  
    /**
     * The assembly id is matched as text against "VALUE", only for the listed attribute types.
     */
    static final String SQL_SELECT_ID_FROM_ASSEMBLY_ID
      = "SELECT geographic_id FROM geographic_attributes WHERE \"VALUE\" =? AND attribute_type_id in (6,12,14,16,18,20,23,24,27,94)";
  
  private AtlasContentFactory _acf = null;
    
  public AtlasViaAssemblyContentFactory () {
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
      _log.debug("AtlasViaAssembly factory found atlas ViaAssembly identifier");
      AtlasViaAssemblyContentIdentifier avaCid = 
        (AtlasViaAssemblyContentIdentifier) id;
      result = getGeogTypeForAssembly(avaCid);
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
    return (id instanceof AtlasViaAssemblyContentIdentifier);
  }
  
  public GeogType getGeogTypeForAssembly (AtlasViaAssemblyContentIdentifier id) throws ContentFactoryException {
    GeogType result = null;
    try {
      AtlasContentIdentifier acid = getIdFromAssemblyId (id);
      
      // Looks up through this class's own DbAtlasContentFactory, not through
      // ContentFactoryFactory.
      result = (GeogType)_acf.getContentElement(acid);
    }
    catch (SQLException se) {
      // SQL failures reach callers only as ContentFactoryException, with the SQLException as
      // cause.
      throw new ContentFactoryException ("Unable to lookup geographic id by assembly id", se);
    }
    return result;
  }
    
  public AtlasContentIdentifier getIdFromAssemblyId (AtlasViaAssemblyContentIdentifier avaId) throws SQLException, ContentFactoryException {
    AtlasContentIdentifier result = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    
    int assemblyId = avaId.getAssemblyId();
    if (_log.isDebugEnabled()) {
        _log.debug ("Getting acid for assembly id :" + assemblyId);
    }
    try {
        String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
        conn = DriverManager.getConnection(dbURL);
        
        stmt = conn.prepareStatement(SQL_SELECT_ID_FROM_ASSEMBLY_ID);
        // Bound as the decimal string, for example 1234 becomes "1234", to match the text
        // comparison.
        stmt.setString (1, Integer.toString(assemblyId));
        rset = stmt.executeQuery();
        // Only the first match is used. With no ORDER BY, which row wins among several is not
        // fixed.
        if (rset.next()) {
          int geogId = rset.getInt(1);
          if (_log.isDebugEnabled()) {
              _log.debug ("geog : " + geogId);
          }
          
          // getInt returns 0 for SQL NULL, so wasNull, called right after it, is the only way to
          // tell a real 0 from NULL.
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
    // Not found is logged at error level and returned as null, not thrown.
    if (result == null) {
      _log.error ("No Geographic id found for assembly Id :" + assemblyId);
    }
    return result;
  }
}
