package com.elmerel.atlas.contentfactory.identifiers;

import com.elmerel.atlas.beans.BaseAtlasContentIdentifier;

import org.apache.log4j.Category;

/**
 * Content identifier keyed by an eu id. The no-argument constructor stores -1 as the id.
 */
public class AtlasViaProfileIdContentIdentifier
    extends BaseAtlasContentIdentifier
{
    /** Our class wide _log instance */
    static final Category _log = Category
        .getInstance(AtlasViaProfileIdContentIdentifier.atlasViaProfileIdClass == null ? (AtlasViaProfileIdContentIdentifier.atlasViaProfileIdClass = loadClass(
            "com.elmerel.atlas.contentfactory.identifiers.AtlasViaProfileIdContentIdentifier"))
            : AtlasViaProfileIdContentIdentifier.atlasViaProfileIdClass);

    /**
     * Keep this field without an initializer. _log assigns it during static initialisation, and a
     * later initializer here would run afterwards and overwrite it.
     */
    static Class atlasViaProfileIdClass;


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


    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
