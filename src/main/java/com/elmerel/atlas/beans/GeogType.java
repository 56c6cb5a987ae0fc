package com.elmerel.atlas.beans;

import com.elmerel.contentfactory.ContentElement;

import java.util.List;
import java.util.Map;

//------------------------------------------------------------------------------
//  GeogType.java
//------------------------------------------------------------------------------
/**
This defines an interface for a bean that represents a geographic entity of the atlas.
The attribute and statistic maps are keyed by the Integer attribute type id.
**/
public interface GeogType extends ContentElement {

	public AtlasContentIdentifier getAtlasContentIdentifier();

	public Map getAttributes();

	public Map getStatistics();

	public List getRownotes();

}
