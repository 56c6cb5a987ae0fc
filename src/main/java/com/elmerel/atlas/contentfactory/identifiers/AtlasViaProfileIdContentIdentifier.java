/*
 * Content identifier that adds one int profile id to the base atlas identifier. The no-argument
 * constructor passes -1 to the int constructor, so an identifier built without an id reads -1
 * rather than Java's default 0.
 */
package com.elmerel.atlas.contentfactory.identifiers;

import com.elmerel.atlas.beans.BaseAtlasContentIdentifier;

import org.apache.log4j.Category;

public class AtlasViaProfileIdContentIdentifier
    extends BaseAtlasContentIdentifier
{
    /** Our class wide _log instance */
    static final Category _log = Category
        .getInstance(AtlasViaProfileIdContentIdentifier.class);


    /** the eu id of the profile */
    private int _euId;

    // Constructors ======================================


    public AtlasViaProfileIdContentIdentifier()
    {
        this(-1);
    }


    public AtlasViaProfileIdContentIdentifier(int id)
    {
        super();
        // Set through the setter, so a subclass overriding setEuId also sees the constructor's
        // value.
        setEuId( id );
    }


    public void setEuId(int id)
    {
        _euId = id;
    }


    public int getEuId()
    {
        return _euId;
    }
}
