/*
 * Simple content identifier holding one int geography id, set by the constructor or the setter.
 * The no-argument form leaves it at Java's default 0.
 */
package com.elmerel.atlas.contentfactory.identifiers;

import com.elmerel.contentfactory.identifiers.BaseSimpleContentIdentifier;

public class WorldDataIdentifier
        extends BaseSimpleContentIdentifier
{
    private int _geoId;

    public WorldDataIdentifier( int id )
    {
        setGeoId(id);
    }

    public WorldDataIdentifier()
    {
    }

    public int getGeoId()
    {
        return _geoId;
    }

    public void setGeoId( int id )
    {
        _geoId = id;
    }
}
