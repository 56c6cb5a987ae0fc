package com.elmerel.contentfactory;

/**
 * Marks an object that a ContentFactory hands out.
 */
public interface ContentElement
{
}
