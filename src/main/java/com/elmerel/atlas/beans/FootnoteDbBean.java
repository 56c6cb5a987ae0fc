/*
 * Looks up the footnotes attached to one statistic of one geographic entity and returns them as
 * Footnote objects. getInstance hands out a single shared instance. Each call to
 * getStatisticFootnotes opens its own JDBC connection from the configured database URL, runs one
 * parameterized join, and closes everything before returning, so no connection state carries from
 * one call to the next.
 */
package com.elmerel.atlas.beans;

import com.elmerel.atlas.AtlasConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//---------------------------------------------------------------------------
//  FootnoteDbBean.java 
//---------------------------------------------------------------------------
public class FootnoteDbBean
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private static FootnoteDbBean _bean = null;
	
	/**
	 * Joins the footnote map to the footnote text table on footnote_id and filters on both the
	 * geographic id and the attribute type id; the two placeholders are bound in that order.
	 */
	private static final String FOOTNOTE_SQL =
		"SELECT a.attribute_type_id, a.footnote_id, b.\"TEXT\" " +
		"FROM geographic_attr_footnotes_map a, footnotes_atlas b " +
		"WHERE a.footnote_id = b.footnote_id " +
		"AND a.geographic_id = ? " +
		"AND a.attribute_type_id = ?";

	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	private FootnoteDbBean()
	{
		super();	
	}


	//--------------------------------------------------------------------------
	//	Instance Method
	//--------------------------------------------------------------------------
	public static FootnoteDbBean getInstance()
	{
		// The instance is built on the first call, and that same object is returned on every later
		// call.
		if (_bean == null)
		{
			_bean = new FootnoteDbBean();
		}//end if
		
		return _bean;
	}//end getInstance()
	
		
	//--------------------------------------------------------------------------
	//	Database Methods
	//--------------------------------------------------------------------------
	/**
	Obtains any footnotes that apply to the supplied statistic type for the 
	supplied geographic identifier.
	**/
	public List getStatisticFootnotes(int geogId, int attTypeId) 
		throws SQLException
	{
		//----------------------------------------------------------------------
		// Define local vars    
		//----------------------------------------------------------------------
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		List footnotes = new ArrayList();
		Footnote note = null;
		// The URL is read before the try, so if reading it fails the exception propagates with
		// nothing yet opened that needs closing.
		String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();

		//----------------------------------------------------------------------
		// Get any footnotes associated with this geographic entity.
		//----------------------------------------------------------------------
		try
		{
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(FOOTNOTE_SQL);
			stmt.setInt(1, geogId);
			stmt.setInt(2, attTypeId);
			rset = stmt.executeQuery();
			
			// Each matching row becomes one Footnote in result-set order. When nothing matches,
			// the list comes back empty rather than null. The "text" label finds the quoted TEXT
			// column because JDBC column-label lookup ignores case.
			while (rset.next())
			{
				footnotes.add(new Footnote(rset.getInt("footnote_id"), rset.getString("text")));
			}//end while
			
		}//end try
		finally
		{
            // Closed in reverse order of opening, each behind a null check and its own try, so a
            // failing close neither skips the others nor hides an exception thrown from the try
            // body.
            if (rset != null) { try { rset.close(); } catch (Exception ex) {/*ignore*/}}
	        if (stmt != null) { try { stmt.close(); } catch (Exception ex) {/*ignore*/}}
	        if (conn != null) { try {conn.close();} catch (Exception ex) {/*ignore*/}}
		}//end finally
		

		return footnotes;
	}//end getStatisticFootnotes()
	
}//end class FootnoteDbBean
