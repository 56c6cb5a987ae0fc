package com.elmerel.contentfactory.identifiers;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * Base class of the identifiers that carry their own key values.
 */
public abstract class BaseSimpleContentIdentifier
        implements ContentIdentifier
{
}
