package com.elmerel.contentfactory;

/**
 * Hands out the content element that an identifier refers to.
 */
public interface ContentFactory
{
    /**
     * @return the content element, or null if it does not exist or the identifier is not handled
     */
    public ContentElement getContentElement(ContentIdentifier id)
        throws ContentFactoryException;
}
