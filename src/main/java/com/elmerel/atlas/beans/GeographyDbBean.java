/*
 * Reads the geography table into GeographyBean lists in three orderings and checks whether an id
 * has a given type. getInstance hands out one shared instance. Every method takes its connection
 * from AtlasConfigurator.getConnection, runs one prepared statement, and closes the result set,
 * statement and connection in finally. The three list methods map rows the same way, copying id,
 * name, type and parent id into a new bean for each row.
 */
package com.elmerel.atlas.beans;

import com.elmerel.atlas.AtlasConfigurator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//---------------------------------------------------------------------------
//  GeographyDbBean.java 
//---------------------------------------------------------------------------
public class GeographyDbBean
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private static GeographyDbBean _bean = null;

	/**
	 * Geographic type codes. The type-filtered methods take a code like these; for example,
	 * getAlphabeticListOfPlaces(NATION) binds 4 and returns only rows whose geographic_type is 4.
	 */
	public static final int WORLD = 1;
	public static final int CONTINENT = 2;
	public static final int REGIONS = 3;
	public static final int NATION = 4;
	public static final int STATE_PROVINCE = 5;
	public static final int WATER = 6;
	
	/**
	 * SELECT * means the row mapping depends on the table providing the columns geographic_id,
	 * name, geographic_type and parent_geographic_id.
	 */
	private static final String GET_ALL_PLACES = 
		"SELECT * FROM GEOGRAPHY ORDER BY GEOGRAPHIC_ID";
	
	/**
	 * Sorts by type code first and then by name within each type, so every type-1 row comes before
	 * any type-2 row.
	 */
	private static final String GET_ALL_SORT_BY_TYPE_AND_NAME = 
		"SELECT * FROM GEOGRAPHY ORDER BY GEOGRAPHIC_TYPE, NAME";
	
	private static final String GET_ALPHABETIC_LIST_OF_PLACES = 
		"SELECT * FROM GEOGRAPHY WHERE geographic_type = ? ORDER BY NAME";

	private static final String CONFIRM_GEOG_ID_IS_OF_TYPE = 
		"SELECT GEOGRAPHIC_ID FROM GEOGRAPHY WHERE geographic_id = ? and geographic_type = ?";
	
	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	private GeographyDbBean()
	{
		super();	
	}


	//--------------------------------------------------------------------------
	//	Instance Method
	//--------------------------------------------------------------------------
	public static GeographyDbBean getInstance()
	{
		if (_bean == null)
		{
			_bean = new GeographyDbBean();
		}//end if
		
		return _bean;
	}//end getInstance()
	
	
	/**
	 * Returns every place ordered by id. An empty table gives an empty list, never null.
	 */
	public List getAllGeographicPlaces() throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List places = new ArrayList();
		GeographyBean bean = null;
		
		try
		{
			conn = AtlasConfigurator.getInstance().getConnection();
			ps = conn.prepareStatement(GET_ALL_PLACES);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				bean = new GeographyBean();
				bean.setId(rs.getInt("geographic_id"));
				bean.setName(rs.getString("name"));
				bean.setGeographicType(rs.getInt("geographic_type"));
				// getInt turns a NULL parent into 0, so a place with no parent gets parent id 0 in
				// the bean.
				bean.setParentGeographicId(rs.getInt("parent_geographic_id"));
				places.add(bean);
				
			}//end while
			
		}//end try
		finally
		{
            // Each close is wrapped separately so that a failure in one does not skip the
            // remaining resources or mask an exception from the try body.
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return places;
	}//end getAllGeographicPlaces()
	
	
	/**
	 * Works for any type code despite the local variable names. A code that matches no rows
	 * returns an empty list.
	 */
	public List getAlphabeticListOfPlaces(int placeType) throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List nations = new ArrayList();
		GeographyBean nation = null;
		
		try
		{
			conn = AtlasConfigurator.getInstance().getConnection();
			ps = conn.prepareStatement(GET_ALPHABETIC_LIST_OF_PLACES);
			ps.setInt(1, placeType);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				nation = new GeographyBean();
				nation.setId(rs.getInt("geographic_id"));
				nation.setName(rs.getString("name"));
				nation.setGeographicType(rs.getInt("geographic_type"));
				nation.setParentGeographicId(rs.getInt("parent_geographic_id"));
				nations.add(nation);
				
			}//end while
			
		}//end try
		finally
		{
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return nations;
	}//end getAlphabeticListOfPlaces()
	
	
	public List getAllPlacesSortedByTypeandName() throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List places = new ArrayList();
		GeographyBean bean = null;
		
		try
		{
			conn = AtlasConfigurator.getInstance().getConnection();
			ps = conn.prepareStatement(GET_ALL_SORT_BY_TYPE_AND_NAME);
			rs = ps.executeQuery();
			
			while (rs.next())
			{
				bean = new GeographyBean();
				bean.setId(rs.getInt("geographic_id"));
				bean.setName(rs.getString("name"));
				bean.setGeographicType(rs.getInt("geographic_type"));
				bean.setParentGeographicId(rs.getInt("parent_geographic_id"));
				places.add(bean);
				
			}//end while
			
		}//end try
		finally
		{
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally
		
		return places;
	}//end getAllPlacesSortedByTypeandName()

	
	/**
	 * Returns true as soon as one row matches both the id and the type. A missing id and an id of
	 * another type both return false.
	 */
	public boolean confirmGeogIdIsOfType(int geogId, int geographic_type) throws SQLException {
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		boolean result = false;
		
		try 
		{
			conn = AtlasConfigurator.getInstance().getConnection();
			ps = conn.prepareStatement(CONFIRM_GEOG_ID_IS_OF_TYPE);
			ps.setInt(1, geogId);
			ps.setInt(2, geographic_type);
			rs = ps.executeQuery();

			if (rs.next()) {
				result = true;
			}
			
		} finally {
			
            try { rs.close(); } catch (Exception ex) {/*ignore*/}
	        try { ps.close(); } catch (Exception ex) {/*ignore*/}
	        try {conn.close();} catch (Exception ex) {/*ignore*/}
		}//end finally

		
		
		return result;
		
	}
	
	
	
			
}//end class GeographyDbBean
