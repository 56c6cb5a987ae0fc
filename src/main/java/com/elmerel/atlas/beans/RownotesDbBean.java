/*
 * Fetches the notes mapped to one geographic entity and numbers them 1, 2, 3 in the order the
 * database returns them. Both public getRownotes overloads funnel into the protected one, which
 * fills a destination list. The GeogType form appends to whatever list type.getRownotes() returns,
 * while the int form builds and returns a new list. Each call opens and closes its own
 * DriverManager connection.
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
//  RownotesDbBean.java 
//---------------------------------------------------------------------------
public class RownotesDbBean
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private static RownotesDbBean _bean = null;
	
	/**
	 * There is no ORDER BY, so the note numbering follows whatever row order the database returns.
	 */
	private static final String ROWNOTE_SQL = 
		"SELECT A.footnote_id, B.\"TEXT\" " +
		"FROM geography_footnotes_map A, footnotes_atlas B " +
		"WHERE A.footnote_id = B.footnote_id " +
		"AND A.geographic_id = ?";

	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	private RownotesDbBean()
	{
		super();	
	}


	//--------------------------------------------------------------------------
	//	Instance Methods
	//--------------------------------------------------------------------------
	public static RownotesDbBean getInstance() throws SQLException
	{
		// Builds the instance on the first call and returns the same one afterwards. SQLException
		// is declared, but nothing in this method throws it, so callers must still handle it.
		if (_bean == null)
		{
			_bean = new RownotesDbBean();
		}//end if
		
		return _bean;
	}//end getInstance()

	/**
	 * Takes the id from the type's content identifier and appends the notes to the list the type
	 * returns; nothing comes back to the caller.
	 */
	public void getRownotes(GeogType type) throws SQLException
	{
		getRownotes(type.getAtlasContentIdentifier().getId(), type.getRownotes());
	}//end getRownotes()
	
	public List getRownotes(int id) throws SQLException
	{
		//----------------------------------------------------------------------
		// Define local vars    
		//----------------------------------------------------------------------
		List notes = new ArrayList();
		
		//----------------------------------------------------------------------
		// Get rownotes for this geographic entity.
		//----------------------------------------------------------------------
		getRownotes(id, notes);
		
		
		return notes;
	}//end getRownotes()
	
	/**
	 * Appends to the supplied list and never clears it. idx restarts at 1 on each call, so a list
	 * that already held notes gets a second run starting at 1. An entity with no mapped notes
	 * leaves the list unchanged.
	 */
	protected void getRownotes(int id, List rownotes) throws SQLException
	{
		//----------------------------------------------------------------------
		// Define local vars    
		//----------------------------------------------------------------------
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
		int idx = 1;
		RowNote note = null;

		try
		{
			//------------------------------------------------------------------
			// Get rownotes	
			//------------------------------------------------------------------
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(ROWNOTE_SQL);
			stmt.setInt(1, id);
			rset = stmt.executeQuery();
			
			while (rset.next())
			{
				// The "text" label resolves to the quoted TEXT column because JDBC label lookup
				// ignores case.
				note = new RowNote(idx, rset.getString("text"));
				rownotes.add(note);
				idx++;
			}//end while
		}//end try
		finally
		{
            if (rset != null) { try { rset.close(); } catch (Exception ex) {/*ignore*/}}
	        if (stmt != null) { try { stmt.close(); } catch (Exception ex) {/*ignore*/}}
	        if (conn != null) { try {conn.close();} catch (Exception ex) {/*ignore*/}}
		}//end finally
				
	}//end getRownotes()

}//end class RownotesDbBean
