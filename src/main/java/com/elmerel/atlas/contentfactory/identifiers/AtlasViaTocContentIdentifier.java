package com.elmerel.atlas.contentfactory.identifiers;

import com.elmerel.atlas.beans.BaseAtlasContentIdentifier;

/**
 * Content identifier keyed by a toc id.
 */
public class AtlasViaTocContentIdentifier
    extends BaseAtlasContentIdentifier
{
    /** the toc id */
    private int _tocId;

    public AtlasViaTocContentIdentifier(int tocId)
    {
        super();
        _tocId = tocId;
    }

    public int getTocId()
    {
        return _tocId;
    }
}
