/*
 * Fetches the XML content of one place's profile article from the Atlas database. It returns that
 * content either bare or wrapped in a DOCTYPE header, an article start tag and the matching
 * footer. getXML opens a JDBC connection per call from the configured URL, runs PROFILE_SQL with
 * the place id, reads the first row's CLOB and closes everything in its finally block. SQL errors
 * reach callers as IOException.
 */
package com.elmerel.atlas.xml;

import com.elmerel.atlas.AtlasConfigurator;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

public class ProfileXML
{
   /**
    * Unlike the header in GeographicListXML, this one ends with an opening article tag, which
    * XML_FOOTER closes in prependXmlDeclaration.
    */
   private static final String XML_HEADER = new StringBuffer("<?xml version=\"1.0\"?>\n")
                .append("<!DOCTYPE article [\n")
                .append("<!ENTITY % default.oec.entities SYSTEM \"")
                .append("http://entities.example/entities/oec/default")
                .append("\">\n")
                .append("%default.oec.entities;\n")
                .append("]>")
                .append("<article>").toString();

    /**
     * Joins the article tables to the place's attribute row whose value equals an edit unit id;
     * only the first matching row is read.
     */
    private static final String PROFILE_SQL =
    	"select xml_content from oecx_toc o, oecx_article a, "
    	  +"oecx_euid_toc_lookups ol, GEOGRAPHIC_ATTRIBUTES g "
    	  +"where o.ARTICLE_ID = a.ARTICLE_ID "
    	  +"and ol.article_id = a.article_id "
    	  +"and g.\"VALUE\" = ol.edit_unit_id "
    	  +"and a.ARTICLE_TYPE_ID = 55 "
    	  +"and g.GEOGRAPHIC_ID = ? "
    	  +"and g.ATTRIBUTE_TYPE_ID = 22 ";

	private static final String XML_FOOTER = "</article>";

    private static final Category _log = Category.getInstance(ProfileXML.class);

	public ProfileXML()
	{
	}

	public String getProfile(int geogId)
		throws IOException
	{
		return prependXmlDeclaration(getXML(geogId));
	}

	public String getProfileWithoutXMLHeader(int geogId)
		throws IOException
	{
		return getXML(geogId);
	}

	private String prependXmlDeclaration(String xmlFragment)
	{
		return new StringBuffer().append(XML_HEADER).append(xmlFragment).append(XML_FOOTER).toString();

	}

	private String getXML(int geogId)
		throws IOException
	{
		if (_log.isDebugEnabled())
			_log.debug("retrieving geog id: " + geogId);

		Connection conn = null;
		PreparedStatement stmt  = null;
	    ResultSet rset = null;
	    BufferedReader br = null;
	    StringBuffer buf = new StringBuffer();
	    // Stays null only if an exception leaves the try block.
	    String result = null;

		try
		{
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);

			stmt = conn.prepareStatement(PROFILE_SQL);
			stmt.setInt(1, geogId);

			rset = stmt.executeQuery();

			// With no matching row the result is an empty string, so getProfile returns just the
			// header and the footer.
			if (rset.next())
			{
				br = new BufferedReader(rset.getClob(1).getCharacterStream());
				buf = new StringBuffer("");
				// Read character by character, so the content keeps its line terminators.
				int ch;
				while ((ch = br.read()) != -1)
				{
					buf.append((char) ch);
				}
			}
			result = buf.toString();
		}
		catch (SQLException e)
		{
			// Only the SQLException's text is kept; the original exception is not attached.
			throw new IOException(e.toString());
		}
		finally
		{
			// Each close has its own try, so one failing close does not stop the others from
			// running.
			try { if (br != null) br.close(); } catch (Exception e) {}
			try { if (rset != null) rset.close(); } catch (Exception e) {}
			try { if (stmt != null) stmt.close(); } catch (Exception e) {}
			try { if (conn != null) conn.close(); } catch (Exception e) {}
		}

		return result;
	}
}
