package com.elmerel.atlas.util;

import com.elmerel.atlas.beans.GeographicAttributeTypes;
import com.elmerel.atlas.beans.GeographicAttributesDbBean;
import com.elmerel.atlas.beans.GeographyDbBean;

import java.sql.SQLException;

/**
 *  A utility class to handle atlas stuff
 *
 *
 */

public class AtlasUtil
{

    /**
     * Created lazily on the first getInstance call. AtlasUtil keeps no state of its own, so one
     * shared instance is enough.
     */
    private static AtlasUtil _util = null;

    public static AtlasUtil getInstance()
    {
        if (_util == null)
            _util = new AtlasUtil();

        return _util;

    }


    /**
     *
     *
     * @param lib  The library we are evaluating
     * @param id   The article id to get the country geography id for
     * @return Integer - The geography id of the country for the passed in article id in the passed in library
     */
    public Integer getCountryGeographyIdFromArticleId(String lib, Integer id) throws SQLException
    {
        Integer cgid = getGeographyIdFromArticleId(lib, id);

        // Geography id 4 is returned as 18 without the type check. Any other id is kept only if it
        // is of type 4, otherwise null is returned. A null lookup result passes straight through.
        if (cgid != null && cgid.intValue() == 4)
            cgid = new Integer(18);
        else if (cgid != null)
        {
            if (!GeographyDbBean.getInstance().confirmGeogIdIsOfType(cgid, GeographyDbBean.NATION))
                cgid = null;

        }

        return cgid;

    }



    /**
     *
     *
     * @param lib
     * @param id
     * @return Integer - The geography id for the passed in article id in the passed in library
     */
    public Integer getGeographyIdFromArticleId(String lib, Integer id) throws SQLException
    {
        Integer typeId = null;
        // Library codes are matched case-insensitively, and EB and STANDARD share one attribute
        // type. Any other code fails as SQLException, and a null lib throws NullPointerException.
        if (lib.equalsIgnoreCase("EB") || lib.equalsIgnoreCase("STANDARD"))
        {
            typeId = new Integer(GeographicAttributeTypes.EB_ARTICLE_ID);
        }
        else if (lib.equalsIgnoreCase("EBI"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBI_ARTICLE_ID);
        }
        else if (lib.equalsIgnoreCase("EBK"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBK_ARTICLE_ID);
        }
        else
        {
            throw new SQLException("Library passed in not recognized");
        }

        // The article id is matched as its decimal string, so 1234 is looked up as "1234".
        Integer geogId = GeographicAttributesDbBean.getInstance().getGeogIdFromAttributeTypeAndValue(typeId, id.toString());
        
        return geogId;

    }


    /**
     *
     *
     * @param geogId
     * @param lib
     * @return Integer - The toc id for the level 0 of the geography id in the passed in library
     */
    public Integer getLevel0TocIdFromGeographyId(Integer geogId, String lib) throws SQLException
    {
        Integer typeId = null;
        // The same library codes as getGeographyIdFromArticleId are used, but they map to
        // different attribute types.
        if (lib.equalsIgnoreCase("EB") || lib.equalsIgnoreCase("STANDARD"))
        {
            typeId = new Integer(GeographicAttributeTypes.EB_TOC_ID);
        }
        else if (lib.equalsIgnoreCase("EBI"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBI_TOC_ID);
        }
        else if (lib.equalsIgnoreCase("EBK"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBK_TOC_ID);
        }
        else
        {
            throw new SQLException("Library passed in not recognized");
        }

        // The stored value is parsed as an int, so a non-numeric value throws
        // NumberFormatException; a geography without the attribute gives null.
        String tocId = GeographicAttributesDbBean.getInstance().getAttributeValue(geogId.intValue(), typeId.intValue());
       
        return (tocId == null) ? null : new Integer(tocId);

    }




    /**
     *
     *
     * @param geogId
     * @param lib
     * @return Integer - The article id in the library for the geography id
     */
    public Integer getArticleIdFromGeographyId(Integer geogId, String lib) throws SQLException
    {
        Integer typeId = null;
        // These are the same attribute types as in getGeographyIdFromArticleId, so the two methods
        // read one attribute in opposite directions.
        if (lib.equalsIgnoreCase("EB") || lib.equalsIgnoreCase("STANDARD"))
        {
            typeId = new Integer(GeographicAttributeTypes.EB_ARTICLE_ID);
        }
        else if (lib.equalsIgnoreCase("EBI"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBI_ARTICLE_ID);
        }
        else if (lib.equalsIgnoreCase("EBK"))
        {
            typeId = new Integer(GeographicAttributeTypes.EBK_ARTICLE_ID);
        }
        else
        {
            throw new SQLException("Library passed in not recognized");
        }

        // A geography without the attribute has no article in the library: null.
        String articleId = GeographicAttributesDbBean.getInstance().getAttributeValue(geogId.intValue(), typeId.intValue());
        
        return (articleId == null) ? null : new Integer(articleId);

    }

    public Integer getLocatorAssetIdFromGeographyId(Integer geogId) throws SQLException
    {
        String assetId = GeographicAttributesDbBean.getInstance().getAttributeValue(geogId, GeographicAttributeTypes.LOCATOR_ASSET_ID);

        // A geography without attribute type 3 yields -1 rather than null.
        if (assetId == null)
        {
            assetId = "-1";
        }

        return new Integer(assetId);
    }

    public String getPlaceNameFromGeographyId(Integer geogId) throws SQLException
    {
        return GeographicAttributesDbBean.getInstance().getAttributeValue(geogId, GeographicAttributeTypes.PLACE);
    }

    public Integer getGeographyIdFromSeoFriendlyUrlEscapedCountryName(String seoUrlCountryName) throws SQLException
    {
        // Hyphens in the URL form stand for spaces, so "Sierra-Leone" becomes "Sierra Leone". Only
        // "Guinea-Bissau" keeps its hyphen.
        if (!"Guinea-Bissau".equals(seoUrlCountryName))
            seoUrlCountryName = seoUrlCountryName.replace('-', ' ');
        
        // Georgia gets a fixed id instead of a name lookup on attribute type 1.
        if ("Georgia".equals(seoUrlCountryName))
            return new Integer(74);

        return GeographicAttributesDbBean.getInstance().getGeogIdFromAttributeTypeAndValue(new Integer(GeographicAttributeTypes.PLACE), seoUrlCountryName);
    }

    public String getSeoFriendlyUrlEscapedCountryNameFromGeographyId(Integer geogId) throws SQLException
    {
        String name = GeographicAttributesDbBean.getInstance().getAttributeValue(geogId, GeographicAttributeTypes.PLACE);

        // This mirrors getGeographyIdFromSeoFriendlyUrlEscapedCountryName: spaces become hyphens,
        // with the same Guinea-Bissau exception.
        if (!"Guinea-Bissau".equals(name))
            name = name.replace(' ', '-');
        
        return name;
    }
}
