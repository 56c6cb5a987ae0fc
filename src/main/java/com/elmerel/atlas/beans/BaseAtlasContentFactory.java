package com.elmerel.atlas.beans;

import com.elmerel.contentfactory.ContentElement;
import com.elmerel.contentfactory.ContentFactoryException;
import com.elmerel.contentfactory.ContentIdentifier;

/**
 * Sends each kind of atlas identifier to the method that builds its place.
 */
public abstract class BaseAtlasContentFactory implements AtlasContentFactory {

	/**
	 * Gets the place that the identifier names.
	 * 
	 * @return the place, or null for null or an identifier of another type.
	 */
	public ContentElement getContentElement(ContentIdentifier id)
			throws ContentFactoryException {
		if (id instanceof WorldIdentifier) {
			return getWorld((WorldIdentifier) id);
		} else if (id instanceof ContinentIdentifier) {
			return getContinent((ContinentIdentifier) id);
		} else if (id instanceof CountryIdentifier) {
			return getCountry((CountryIdentifier) id);
		} else if (id instanceof StateIdentifier) {
			return getState((StateIdentifier) id);
		} else if (id instanceof OceanIdentifier) {
			return getOcean((OceanIdentifier) id);
		}
		return null;
	}

	public abstract World getWorld(WorldIdentifier id)
			throws ContentFactoryException;

	public abstract Continent getContinent(ContinentIdentifier id)
			throws ContentFactoryException;

	public abstract Country getCountry(CountryIdentifier id)
			throws ContentFactoryException;

	public abstract State getState(StateIdentifier id)
			throws ContentFactoryException;

	public abstract Ocean getOcean(OceanIdentifier id)
			throws ContentFactoryException;

}
