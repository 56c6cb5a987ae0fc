package com.elmerel.atlas.contentfactory.identifiers;

import com.elmerel.atlas.beans.BaseAtlasContentIdentifier;

/**
 * Content identifier keyed by a map assembly id.
 */
public class AtlasViaAssemblyContentIdentifier
    extends BaseAtlasContentIdentifier
{
    /** the map assembly id */
    private int _assemblyId;

    public AtlasViaAssemblyContentIdentifier(int assemblyId)
    {
        super();
        _assemblyId = assemblyId;
    }

    public int getAssemblyId()
    {
        return _assemblyId;
    }
}
