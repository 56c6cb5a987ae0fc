package com.elmerel.contentfactory;

/**
 * Raised when a content factory cannot be found or cannot read its content.
 */
public class ContentFactoryException extends Exception
{
    public ContentFactoryException(Throwable cause)
    {
        super(cause);
    }

    public ContentFactoryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
