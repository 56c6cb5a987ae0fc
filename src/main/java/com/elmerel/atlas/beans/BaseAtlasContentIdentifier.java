package com.elmerel.atlas.beans;

import com.elmerel.contentfactory.identifiers.BaseSimpleContentIdentifier;

/**
 * Base class of the identifiers that the atlas content factories accept.
 */
public abstract class BaseAtlasContentIdentifier
	extends BaseSimpleContentIdentifier
{
}
