package com.elmerel.atlas.beans;

import com.elmerel.contentfactory.ContentFactory;
import com.elmerel.contentfactory.ContentFactoryException;

/**
 * A content factory for the places of the atlas.
 */
public interface AtlasContentFactory extends ContentFactory {

	/**
	 * Creates the identifier of the place with the given geographic id.
	 * 
	 * @return the identifier of the matching subtype, or null if there is no such place.
	 */
	public AtlasContentIdentifier createAtlasContentIdentifier(int id)
			throws ContentFactoryException;

}
