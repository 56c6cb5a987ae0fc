package com.elmerel.contentfactory;

import com.elmerel.configurator.Configurator;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the content factories named in the settings: the key
 * com.elmerel.contentfactory.&lt;name&gt; holds the class of the factory called name. Each factory
 * is created on first use and kept.
 */
public class ContentFactoryFactory
{
    public static final String DEFAULT_FACTORY_NAME = "default";
    public static final String FACTORY_PROP_PREFIX = "com.elmerel.contentfactory.";

    private static final Map _factories = new HashMap();

    private ContentFactoryFactory()
    {
    }

    public static ContentFactory get() throws ContentFactoryException
    {
        return get(DEFAULT_FACTORY_NAME);
    }

    public static synchronized ContentFactory get(String name) throws ContentFactoryException
    {
        ContentFactory factory = (ContentFactory) _factories.get(name);
        if (factory == null) {
            String className = Configurator.getInstance().getProperty(FACTORY_PROP_PREFIX + name);
            if (className == null) {
                throw new ContentFactoryException("No content factory is named " + name, null);
            }
            try {
                factory = (ContentFactory) Class.forName(className).newInstance();
            } catch (Exception e) {
                throw new ContentFactoryException("Unable to create content factory " + className, e);
            }
            _factories.put(name, factory);
        }
        return factory;
    }
}
