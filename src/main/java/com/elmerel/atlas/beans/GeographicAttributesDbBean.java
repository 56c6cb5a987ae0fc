/*
 * Reads the geographic_attributes table in four ways: all ATTRIBUTE-class attributes of one place
 * as AtlasStatistic objects, a single attribute value, the place that owns an attribute row, or
 * the place whose attribute of a given type has a given value. getInstance hands out one shared
 * instance. Each method opens its own connection through DriverManager from the configured URL,
 * runs one prepared query, and closes the result set, statement and connection in finally, so the
 * methods keep no state between calls and may be called in any order.
 */
package com.elmerel.atlas.beans;

import com.elmerel.atlas.AtlasConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

//---------------------------------------------------------------------------
//  GeographicAttributesDbBean.java 
//---------------------------------------------------------------------------
public class GeographicAttributesDbBean
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private static GeographicAttributesDbBean _bean = null;

	
	/**
	 * Joins attributes to their type codes so that each row carries the type's description, and
	 * keeps only types whose classification_code is 'ATTRIBUTE'; rows of other classifications
	 * never reach getAttributes.
	 */
	private static final String ATTRIBUTES_SQL = 
		"SELECT a.geographic_attribute_id, b.description, b.classification_code, " +
		" a.\"VALUE\", a.attribute_type_id " +
		"FROM geographic_attributes a, geographic_attr_type_codes b " +
		"WHERE a.geographic_id = ? " +
		" AND a.attribute_type_id = b.attribute_type_id " +
		" AND b.classification_code = 'ATTRIBUTE'";
	
	private static final String ATTRIBUTE_VALUE_SQL = 
		"SELECT  a.\"VALUE\" " +
		"FROM geographic_attributes a " +
		"WHERE a.geographic_id = ? " +
		" AND a.attribute_type_id = ? ";

	private static final String GEOG_ID_FROM_ATTR_ID_SQL = 
			"SELECT geographic_id " +
			"FROM geographic_attributes " +
			"WHERE geographic_attribute_id = ?";

	/**
	 * The match ignores case because the column is lowered in SQL and the bound value is lowered
	 * in Java before binding.
	 */
	private static final String GEOG_ID_FROM_ATTR_TYPEVAL_SQL = 
		"SELECT geographic_id " +
		"FROM geographic_attributes  " +
		"WHERE attribute_type_id = ? and LOWER(\"VALUE\") = ?";

	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	private GeographicAttributesDbBean()
	{
		super();	
	}


	//--------------------------------------------------------------------------
	//	Instance Method
	//--------------------------------------------------------------------------
	public static GeographicAttributesDbBean getInstance()
	{
		if (_bean == null)
		{
			_bean = new GeographicAttributesDbBean();
		}//end if
		
		return _bean;
	}//end getInstance()
	
	
	/**
	 * The map is keyed by attribute type id as an Integer. If a place has two rows of the same
	 * type, the row that comes later in the results replaces the earlier one. A place with no
	 * matching rows yields an empty map.
	 */
	public Map getAttributes(int id) throws SQLException
	{
		Map attributes = new HashMap();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String dbURL = null;
		
		try
		{
			dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			ps = conn.prepareStatement(ATTRIBUTES_SQL);
			ps.setInt(1, id);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				int attributeType = rs.getInt("attribute_type_id");
				AtlasStatistic att = new AtlasStatistic(rs.getInt("geographic_attribute_id"));
				att.setAttributeDesc(rs.getString("description"));
				// Values are trimmed before they are stored, so a stored "  12 " becomes "12".
				att.setValue(rs.getString("value").trim());
				att.setTypeId(attributeType);
				attributes.put(new Integer(attributeType), att);
			}//end while
			
		}//end try
		finally
		{
            // Each close has its own try and catches Exception, so one failing close, including
            // one on a reference that was never assigned, does not stop the rest.
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return attributes;
	}//end getAttributes()
	
	
	/**
	 * Returns the trimmed value for the place and type pair, or null when no row matches. When
	 * several rows match, the loop keeps the last one returned.
	 */
	public String getAttributeValue(int geographicId, int attributeTypeId) throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String dbURL = null;
		String attributeValue = null;
		
		try
		{
			dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			ps = conn.prepareStatement(ATTRIBUTE_VALUE_SQL);
			ps.setInt(1, geographicId);
			ps.setInt(2, attributeTypeId);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				attributeValue = rs.getString("value").trim();
			}//end while
			
		}//end try
		finally
		{
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return attributeValue;
		
	}//end getAttributeValue()
	
	
	/**
	 * id is unboxed when it is bound, so a null id throws before the query runs. Returns null when
	 * no attribute row has that id; if several rows match, the last one wins.
	 */
	public Integer getGeographyIdFromAttributeId(Integer id) throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Integer geogId = null;
		String dbURL = null;
		
		try
		{
			dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			ps = conn.prepareStatement(GEOG_ID_FROM_ATTR_ID_SQL);
			ps.setInt(1, id);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				geogId = new Integer(rs.getInt("geographic_id"));
			}//end while
			
		}//end try
		finally
		{
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return geogId;
	}//end getGeographyIdFromAttributeId()

	
	/**
	 * Both arguments must be non-null: typeId is unboxed and value is lowercased. A stored "Ohio"
	 * matches a call with "OHIO". When several places match, the last row wins; when none match,
	 * null is returned.
	 */
	public Integer getGeogIdFromAttributeTypeAndValue(Integer typeId, String value) throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Integer geogId = null;
		String dbURL = null;
		
		try
		{
			dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			ps = conn.prepareStatement(GEOG_ID_FROM_ATTR_TYPEVAL_SQL);
			ps.setInt(1,typeId);
			ps.setString(2,value.toLowerCase());
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				geogId = new Integer(rs.getInt("geographic_id"));
			}//end while
			
		}//end try
		finally
		{
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return geogId;
	}//end getGeogIdFromAttributeTypeAndValue()
	
	
			
}//end class GeographicAttributesDbBean
