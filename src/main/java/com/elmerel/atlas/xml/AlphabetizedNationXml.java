/*
 * Builds an XML list of nations grouped by the lower-cased first letter of their name by handing
 * the grouped map to a Jelly script found on the classpath. Both public output methods end in
 * getAlphabetizedNationsXML, which fetches the nations, groups them, and runs the script against
 * the given ContentHandler. JellyException and SQLException are logged and rethrown as
 * IOException, so callers deal with a single failure type.
 */
package com.elmerel.atlas.xml;

import com.elmerel.atlas.beans.GeographyBean;
import com.elmerel.atlas.beans.GeographyDbBean;
import com.elmerel.jelly.JellyInvoker;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.commons.jelly.XMLOutput;
import org.apache.log4j.Category;
import org.xml.sax.ContentHandler;

public class AlphabetizedNationXml extends JellyInvoker
{
	/** Our class wide _log instance */
	private static final Category _log = Category.getInstance(AlphabetizedNationXml.class);
    
    /**
     * Passed straight to ClassLoader.getResource, so this is taken as a literal resource name and
     * is not turned into a package path.
     */
    public static final String NATIONS_SCRIPT_URI = "com.elmerel.atlas.xml.alphabetizedNationsXML.jelly";
	

    public AlphabetizedNationXml()
    {
    	super();
    }



    public void outputAlphabetizedNationsXML(ContentHandler ch) throws IOException
    {
    	getAlphabetizedNationsXML(ch);
    }

    public void outputAlphabetizedNationsXML( Writer w ) throws IOException
    {
        XMLOutput output = XMLOutput.createXMLOutput(w);
        // XMLOutput is a ContentHandler, so this call resolves to the ContentHandler overload
        // rather than recursing.
        outputAlphabetizedNationsXML(output);
    }

    private void getAlphabetizedNationsXML(ContentHandler ch) throws IOException
    {
        try
        {
        	Map nations = getAlphabetizedNations();
						
			if (_log.isDebugEnabled())
			{
				printMapContents(nations);
			}

            JellyContext context = new JellyContext();

			// The script iterates map entries: each key is a one-letter string and each value is a
			// List of GeographyBean.
			context.setVariable("nationList", nations.entrySet());
			
            processScript(getScriptURL(NATIONS_SCRIPT_URI), ch, context);
        }
        catch( JellyException e )
        {
            _log.error(e);
            // This IOException constructor takes only a message, so the original stack trace
            // survives only in the log.
            throw new IOException(e.toString());
        }
        catch( SQLException se )
        {
            _log.error(se);
            throw new IOException(se.getMessage());
        }

    }
	
	
	/**
	 * A debugging method that walks the contents of the map passed into the Jelly script
	 *
	 * @param nations
	 */
	private void printMapContents(Map nations)
	{
		Iterator iter = nations.entrySet().iterator();
		while (iter.hasNext()) 
		{
			Map.Entry entry = (Map.Entry) iter.next();
			List natList = (List) entry.getValue();
			
			String alphaKey = entry.getKey().toString();

			for (int i = 0; i < natList.size(); i++)
			{
				GeographyBean bean = (GeographyBean)natList.get(i);		 
			}

		}
				
	}



	/**
	 * Groups the nations by the lower-cased first letter of their name.
	 */
    private Map getAlphabetizedNations() throws SQLException
    {
        List alphabeticNations = GeographyDbBean.getInstance().getAlphabeticListOfPlaces(GeographyDbBean.NATION);

		// A TreeMap orders the letter keys by String natural order, so the groups come out a, b, c
		// and so on whatever order they were inserted in.
		Map alphaCategorizedNations = new TreeMap();
			
		List nationsForLetter = null;
		for (int i = 0; i < alphabeticNations.size(); i++)
		{
			GeographyBean nation = (GeographyBean)alphabeticNations.get(i);
			// An empty name throws StringIndexOutOfBoundsException here, and a null name throws
			// NullPointerException.
			char charKey = nation.getName().charAt(0);
			// Lower-casing puts 'A' and 'a' under one key; for example, Albania and Angola both go
			// under "a".
			String alphaKey = Character.toString(charKey).toLowerCase();

			if (_log.isDebugEnabled())
			{
				_log.debug("The key being evaluated is " + alphaKey);
			}

			if (alphaCategorizedNations.containsKey(alphaKey))
			{
				nationsForLetter = (List)alphaCategorizedNations.get(alphaKey);
			}
			else
			{
				nationsForLetter = new ArrayList();
			}

			// Each letter's list keeps the order in which the database query returned the nations;
			// for example, Chad, Chile and China give "c" -> [Chad, Chile, China].
			nationsForLetter.add(nation);
			// For an existing letter this re-stores the same list reference, so the put is
			// harmless and the list grows in place.
			alphaCategorizedNations.put(alphaKey, nationsForLetter);
			
		}
		
		return alphaCategorizedNations;
		
    }


    private URL getScriptURL(String classpathLocation) throws IOException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = loader.getResource(classpathLocation);
        // getResource returns null for a missing resource, so that case becomes an IOException
        // here.
        if (url == null)
            throw new IOException("Could not find this file in classpath: " + classpathLocation);

        return url;
    }
}
