package com.elmerel.contentfactory;

/**
 * Marks an object that names a ContentElement to a ContentFactory.
 */
public interface ContentIdentifier
{
}
