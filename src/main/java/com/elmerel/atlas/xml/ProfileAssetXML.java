/*
 * Builds a profileAsset XML fragment for one place from the attribute map that
 * GeographicAttributesDbBean returns. It writes an asset element for each of four asset attribute
 * types the place has. The static list fixes which attributes are looked up and the order in which
 * they appear.
 */
package com.elmerel.atlas.xml;

import com.elmerel.atlas.beans.GeographicAttributeTypes;
import com.elmerel.atlas.beans.GeographicAttributesDbBean;
import com.elmerel.atlas.beans.ProfileAttribute;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Generates the XML listing the asset attributes shown
 * on a place's Atlas profile.
 */
public class ProfileAssetXML
{
	/**
	 * Integer keys, used directly as lookups into the attribute map, in output order.
	 */
	private static List _attrsToFind = null;

	static
	{
		_attrsToFind = new ArrayList();
		_attrsToFind.add(new Integer(GeographicAttributeTypes.FLAG_ASSET_ID));
		_attrsToFind.add(new Integer(GeographicAttributeTypes.LOCATOR_ASSET_ID));
		_attrsToFind.add(new Integer(GeographicAttributeTypes.FLOWER_ASSET_ID));
		_attrsToFind.add(new Integer(GeographicAttributeTypes.SEAL_ASSET_ID));

	}
	private static final String ROOT_TAG = "<profileAsset>";
	private static final String BOTTOM_TAG = "</profileAsset>";
	private static final String OPEN_ASSET_ELEMENT_TAG = "<asset type=\"";
	private static final String CLOSE_OPEN_ASSET_ELEMENT_TAG = "\">";
	private static final String CLOSE_ASSET_ELEMENT_TAG = "</asset>";

	public ProfileAssetXML()
	{
	}

	public String getProfileAssetXML(int id)
	   throws IOException, SQLException
	{
	   ProfileAttribute attr = null;
	   Map attrs = GeographicAttributesDbBean.getInstance().getAttributes(id);
	   Integer lookupId = null;
		StringBuffer xml = new StringBuffer();

	   xml.append(ROOT_TAG);
	   for (int i=0; i<_attrsToFind.size(); i++)
	   {
			lookupId = (Integer)_attrsToFind.get(i);
			// Missing attributes are skipped, so a place with none of the four yields just
			// "<profileAsset></profileAsset>".
			if (attrs.get(lookupId) != null)
			{
				attr = (ProfileAttribute)attrs.get(lookupId);
				xml.append(OPEN_ASSET_ELEMENT_TAG);
				// The type attribute is the name that GeographicAttributeTypes gives the id; the
				// element text is the attribute's stored value.
				xml.append(GeographicAttributeTypes.getAssetTypeForId(lookupId));
				xml.append(CLOSE_OPEN_ASSET_ELEMENT_TAG);
				xml.append(attr.getValue());
				xml.append(CLOSE_ASSET_ELEMENT_TAG);
			}
	   }

	   xml.append(BOTTOM_TAG);
		return xml.toString();
	}
}
