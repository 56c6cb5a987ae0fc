package com.elmerel.atlas.contentfactory;

import com.elmerel.atlas.AtlasConfigurator;
import com.elmerel.atlas.beans.AtlasContentFactory;
import com.elmerel.atlas.beans.AtlasContentIdentifier;
import com.elmerel.atlas.beans.DbAtlasContentFactory;
import com.elmerel.atlas.beans.GeogType;
import com.elmerel.atlas.contentfactory.identifiers.AtlasViaProfileIdContentIdentifier;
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
 * Resolves an edit unit id to a GeogType through the geographic_id column of profiles.
 */
public class AtlasViaProfileIdContentFactory implements ContentFactory,
        ContentIdentifierFilter {

    private static final Category _log = Category.getInstance(AtlasViaProfileIdContentFactory.class);

    static final String SQL_SELECT_ID_FROM_EU_ID = "SELECT geographic_id FROM profiles WHERE edit_unit_id=?";

    private AtlasContentFactory _acf = null;

    public AtlasViaProfileIdContentFactory() {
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
    public ContentElement getContentElement(ContentIdentifier id) throws ContentFactoryException {
        ContentElement result = null;
        // An identifier of any other type returns null, not an exception.
        if (accept(id)) {
            AtlasViaProfileIdContentIdentifier avaCid = (AtlasViaProfileIdContentIdentifier) id;
            result = getGeogTypeForEu(avaCid);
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
        return (id instanceof AtlasViaProfileIdContentIdentifier);
    }

    public GeogType getGeogTypeForEu(AtlasViaProfileIdContentIdentifier id) throws ContentFactoryException {
        GeogType result = null;
        try {
            AtlasContentIdentifier acid = getIdFromProfileId(id);

            // Looks up through the default ContentFactoryFactory, not through _acf.
            result = (GeogType) ContentFactoryFactory.get().getContentElement(acid);
        } catch (SQLException se) {
            // SQL failures reach callers only as ContentFactoryException, with the SQLException as
            // cause.
            throw new ContentFactoryException("Unable to lookup geographic id by toc_id", se);
        }
        return result;
    }

    public AtlasContentIdentifier getIdFromProfileId(AtlasViaProfileIdContentIdentifier avaId) throws SQLException,
            ContentFactoryException {
        AtlasContentIdentifier result = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        int euId = avaId.getEuId();
        if (_log.isDebugEnabled()) {
            _log.debug("Getting acid for toc_id :" + euId);
        }
        try {
            String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
            conn = DriverManager.getConnection(dbURL);

            stmt = conn.prepareStatement(SQL_SELECT_ID_FROM_EU_ID);
            // The edit unit id is bound as an int, because edit_unit_id is compared directly
            // rather than as text.
            stmt.setInt(1, euId);
            rset = stmt.executeQuery();
            // Only the first matching profile row is used. Without ORDER BY its choice among
            // several is not fixed.
            if (rset.next()) {
                int geogId = rset.getInt(1);
                if (_log.isDebugEnabled()) {
                    _log.debug("geog : " + geogId);
                }

                // getInt returns 0 for SQL NULL. wasNull, called right after it, keeps a NULL
                // geographic_id from becoming id 0.
                if (!rset.wasNull()) {
                    result = _acf.createAtlasContentIdentifier(geogId);
                    if (_log.isDebugEnabled()) {
                        _log.debug("Got acid for assembly id :" + result.getId());
                    }
                }
            }
        } finally {
            // Close failures are swallowed so they cannot replace an exception raised in the try
            // block.
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
        // A missing profile is logged only at debug level, and the caller receives null.
        if (result == null) {
            if (_log.isDebugEnabled()) {
                _log.debug("No Geographic id found for toc_Id :" + euId);
            }
        }
        return result;
    }
}
