package com.elmerel.contentfactory;

/**
 * Tells whether an identifier is of the kind that an implementation handles.
 */
public interface ContentIdentifierFilter
{
    public boolean accept(ContentIdentifier id);
}
