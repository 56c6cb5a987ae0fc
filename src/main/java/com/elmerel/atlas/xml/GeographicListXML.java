/*
 * Builds an XML listing of geographic places read from GeographyDbBean, grouped into one element
 * per geographic type, and caches it on the instance. getGeographicItemsXML builds the body once
 * through constructXml, and later calls reuse the cached buffer. getCompleteXml adds the DOCTYPE
 * header when the flag is on. checkCategory and closeLastTag share currentGeogType to open and
 * close grouping elements as the sorted list changes type. State-type places come from the fixed
 * STATE_LIST block rather than from the query.
 */
package com.elmerel.atlas.xml;

import com.elmerel.atlas.beans.GeographyBean;
import com.elmerel.atlas.beans.GeographyDbBean;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class GeographicListXML
{
	/**
	 * Read on every getCompleteXml call, so changing it through setXmlHeaderOn after the body is
	 * built still changes the next result.
	 */
	private boolean _includeHeader = false;
	/**
	 * Stays null until the first constructXml; once it is set, getGeographicItemsXML never queries
	 * again for this instance.
	 */
	private StringBuffer _xmlCont = null;
	/**
	 * Type of the grouping element currently open in _xmlCont, or null when none is open.
	 */
	private Integer currentGeogType = null;
	/**
	 * Places of this type are not written from the query, because STATE_LIST already supplies
	 * them.
	 */
	private static final int STATES_TYPE = GeographyDbBean.STATE_PROVINCE;

	private static final String XML_HEADER = new StringBuffer("<?xml version=\"1.0\"?>\n")
			  .append("<!DOCTYPE article [\n")
			  .append("<!ENTITY % default.oec.entities SYSTEM \"")
			  .append("http://entities.example/entities/oec/default")
			  .append("\">\n")
			  .append("%default.oec.entities;\n")
			  .append("]>").toString();

    /**
     * Fixed block of state and province names, split by country heading entries whose id is empty;
     * it is written ahead of all queried items.
     */
    private static final String STATE_LIST = "<states><name id=\"\">---Canada---</name><name id=\"222\">Alberta</name><name id=\"223\">British Columbia</name><name id=\"224\">Manitoba</name><name id=\"225\">New Brunswick</name><name id=\"226\">Newfoundland and Labrador</name><name id=\"227\">Northwest Territories</name><name id=\"228\">Nova Scotia</name><name id=\"229\">Nunavut</name><name id=\"230\">Ontario</name><name id=\"231\">Prince Edward Island</name><name id=\"232\">Quebec</name><name id=\"233\">Saskatchewan</name><name id=\"234\">Yukon Territory</name><name id=\"\">---Australia---</name><name id=\"304\">Australian Capital Territory</name><name id=\"215\">New South Wales</name><name id=\"216\">Northern Territory</name><name id=\"217\">Queensland</name><name id=\"218\">South Australia</name><name id=\"219\">Tasmania</name><name id=\"220\">Victoria</name><name id=\"221\">Western Australia</name><name id=\"\">---United States---</name><name id=\"240\">Alabama</name><name id=\"241\">Alaska</name><name id=\"242\">Arizona</name><name id=\"243\">Arkansas</name><name id=\"244\">California</name><name id=\"245\">Colorado</name><name id=\"246\">Connecticut</name><name id=\"247\">Delaware</name><name id=\"248\">Florida</name><name id=\"249\">Georgia</name><name id=\"250\">Hawaii</name><name id=\"251\">Idaho</name><name id=\"252\">Illinois</name><name id=\"253\">Indiana</name><name id=\"254\">Iowa</name><name id=\"255\">Kansas</name><name id=\"256\">Kentucky</name><name id=\"257\">Louisiana</name><name id=\"258\">Maine</name><name id=\"259\">Maryland</name><name id=\"260\">Massachusetts</name><name id=\"261\">Michigan</name><name id=\"262\">Minnesota</name><name id=\"263\">Mississippi</name><name id=\"264\">Missouri</name><name id=\"265\">Montana</name><name id=\"266\">Nebraska</name><name id=\"267\">Nevada</name><name id=\"268\">New Hampshire</name><name id=\"269\">New Jersey</name><name id=\"270\">New Mexico</name><name id=\"271\">New York</name><name id=\"272\">North Carolina</name><name id=\"273\">North Dakota</name><name id=\"274\">Ohio</name><name id=\"275\">Oklahoma</name><name id=\"276\">Oregon</name><name id=\"277\">Pennsylvania</name><name id=\"278\">Rhode Island</name><name id=\"279\">South Carolina</name><name id=\"280\">South Dakota</name><name id=\"281\">Tennessee</name><name id=\"282\">Texas</name><name id=\"283\">Utah</name><name id=\"284\">Vermont</name><name id=\"285\">Virginia</name><name id=\"286\">Washington</name><name id=\"303\">Washington, D.C.</name><name id=\"287\">West Virginia</name><name id=\"288\">Wisconsin</name><name id=\"289\">Wyoming</name></states>";

	public GeographicListXML()
	{
		_includeHeader = false;
	}

	public GeographicListXML(boolean includeXMLHeader)
	{
		_includeHeader = includeXMLHeader;
	}

	public void setXmlHeaderOn(boolean include)
	{
		_includeHeader = include;

	}

	/**
	 * The body is cached but the header choice is not, so two calls with different header settings
	 * share one body.
	 */
	public String getGeographicItemsXML()
	   throws SQLException
	{
		if (_xmlCont != null)
		{
			return getCompleteXml();
		}
		else
		{
		   return constructXml();
		}
	}

	private String constructXml()
	   throws SQLException
	{
		// The places are read before the cache is started, so a failed query leaves no partial
		// body behind and the next call queries again.
		List world = GeographyDbBean.getInstance().getAllPlacesSortedByTypeandName();
	   _xmlCont = new StringBuffer();
		_xmlCont.append("<geographic_items>");

        // The states block goes first, outside any grouping element that checkCategory opens
        // later.
        _xmlCont.append(STATE_LIST);
		Iterator iter = world.iterator();
		while (iter.hasNext())
		{
			GeographyBean bean = (GeographyBean)iter.next();

			// checkCategory still runs for state-type places, so a grouping element is opened for
			// them even though no name entries are written inside it.
			checkCategory(bean);
            if (bean.getGeographicType().intValue() != STATES_TYPE)
            {
                //render all items but states (we render separately);
        	    _xmlCont.append("<name id=\"");
        	    _xmlCont.append(bean.getId());
        	    _xmlCont.append("\">");
        	    _xmlCont.append(bean.getName());
        	    _xmlCont.append("</name>");
            }

		}

		// The last grouping element is still open after the loop and must be closed before the
		// root. With an empty list nothing was opened, so only the root tags and the states block
		// remain.
		closeLastTag();
		_xmlCont.append("</geographic_items>");
		return getCompleteXml();
	}


	/**
	 * Reads _xmlCont directly, so it expects getGeographicItemsXML to have run first on this
	 * instance.
	 */
	public String getCompleteXml()
	{
		if (_includeHeader)
		{
			return new StringBuffer().append(XML_HEADER).append(_xmlCont.toString()).toString();
		}
		else
		{
			return _xmlCont.toString();
		}
	}

	/**
	 * Resetting currentGeogType to null leaves no open element recorded, so a later checkCategory
	 * would open a fresh element instead of closing this one a second time.
	 */
	private void closeLastTag()
	{
	   String oldGeogTypeName = null;
	   if (currentGeogType != null)
	   {
	  	oldGeogTypeName = getTypeNameForId(currentGeogType);
         _xmlCont.append("</");
        	_xmlCont.append(oldGeogTypeName);
        	_xmlCont.append(">");

	   }
    	currentGeogType = null;
	}

	/**
	 * Relies on the list being sorted by type, so each type gets one element. For example, the
	 * types CONTINENT, CONTINENT, NATION write "<continent>", then "</continent><nations>" at the
	 * third place; the final "</nations>" comes from closeLastTag.
	 */
	private void checkCategory(GeographyBean bean)
	{
	   String oldGeogTypeName = null;
	   String newGeogTypeName = null;
		// When no element is open, a type of zero or below opens nothing, so such places are
		// written bare until a positive type appears.
		if ((currentGeogType == null && bean.getGeographicType().intValue() > 0)
		  ||
		  (currentGeogType != null && bean.getGeographicType().intValue() != currentGeogType.intValue()))
		{
			if (currentGeogType != null)
			{
	  			oldGeogTypeName = getTypeNameForId(currentGeogType);
		        _xmlCont.append("</");
		    	_xmlCont.append(oldGeogTypeName);
		    	_xmlCont.append(">");

			}


			newGeogTypeName = getTypeNameForId(bean.getGeographicType());
	        _xmlCont.append("<");
	    	_xmlCont.append(newGeogTypeName);
	    	_xmlCont.append(">");

			currentGeogType = bean.getGeographicType();
		}
	}

	/**
	 * Values that match no constant map to "unknown", so the opening and closing tags still pair
	 * up.
	 */
	private String getTypeNameForId(int type)
	{
		String typeName = null;
		switch (type)
		{
			case GeographyDbBean.WORLD:
				typeName = "world";
				break;
			case GeographyDbBean.CONTINENT:
				typeName = "continent";
				break;
			case GeographyDbBean.REGIONS:
				typeName = "regions";
				break;
			case GeographyDbBean.NATION:
				typeName = "nations";
				break;
			case GeographyDbBean.STATE_PROVINCE:
				typeName = "states";
				break;
			case GeographyDbBean.WATER:
				typeName = "water";
				break;
			default:
				typeName = "unknown";
				break;

		}

		return typeName;
	}
}
