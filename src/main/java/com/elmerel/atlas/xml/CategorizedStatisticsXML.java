/*
 * Both public methods reach outputStatisticsXML; the Writer overload wraps the writer in an
 * XMLOutput first. That method loads the geography's row notes and statistics, buckets the
 * statistics by category into a sorted map, and runs the classpath Jelly script with both as
 * variables. Database or script failures are logged and rethrown as IOException.
 */
package com.elmerel.atlas.xml;

import com.elmerel.atlas.beans.AtlasStatistic;
import com.elmerel.atlas.beans.RownotesDbBean;
import com.elmerel.atlas.beans.StatisticCategory;
import com.elmerel.atlas.beans.StatisticCategoryComparator;
import com.elmerel.atlas.beans.StatisticsDbBean;
import com.elmerel.jelly.JellyInvoker;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.commons.jelly.XMLOutput;
import org.apache.log4j.Category;
import org.xml.sax.ContentHandler;

/**
 * Writes the statistics of a geography, grouped by category, as XML through a Jelly script.
 */
public class CategorizedStatisticsXML extends JellyInvoker
{
	/** Our class wide _log instance */
	private static final Category _log = Category.getInstance(CategorizedStatisticsXML.class);
    
    /**
     * Looked up literally by ClassLoader.getResource, not as a package path.
     */
    public static final String STATISTIC_SCRIPT_URI = "com.elmerel.atlas.xml.categorizedStatisticXML.jelly";
	

    public CategorizedStatisticsXML()
    {
    	super();
    }

    public void outputCategorizedStatisticsXML(int geoId, ContentHandler ch) throws IOException
    {
    	outputStatisticsXML(geoId, ch);
    }

    public void outputCategorizedStatisticsXML(int geoId, Writer w) throws IOException
    {
        XMLOutput output = XMLOutput.createXMLOutput(w);
        // XMLOutput is a ContentHandler, so this call goes to the ContentHandler overload.
        outputCategorizedStatisticsXML(geoId, output);
    }

    
    private void outputStatisticsXML(int geoId, ContentHandler ch) throws IOException
    {
        try
        {
			// Both queries run before the script starts, so a SQLException from either stops the
			// method before any XML is written.
			List rownotes = RownotesDbBean.getInstance().getRownotes(geoId);
            Map statistics = getCategorizedStatistics(geoId);      

            JellyContext context = new JellyContext();

			context.setVariable("rownotes", rownotes);
			// Each entry pairs a StatisticCategory key with the List of AtlasStatistic in that
			// category.
			context.setVariable("attributeList", statistics.entrySet());
			
            processScript(getScriptURL(STATISTIC_SCRIPT_URI), ch, context);
        }
        catch( JellyException e )
        {
            _log.error(e);
            throw new IOException(e.toString());
        }
        catch( SQLException se )
        {
            _log.error(se);
            throw new IOException(se.getMessage());
        }

    }



    private Map getCategorizedStatistics(int geoId) throws SQLException
    {
        List statistics = StatisticsDbBean.getInstance().getStatistics(geoId);

		// A TreeMap matches keys with the comparator, not equals, so the comparator alone decides
		// both the order of the categories and which categories count as the same.
		Map categorizedStatistics = new TreeMap(new StatisticCategoryComparator());
			
		List statsForCategory = null;
		for (int i = 0; i < statistics.size(); i++)
		{
			AtlasStatistic stat = (AtlasStatistic)statistics.get(i);
			// A new key object is built for every statistic; the lookup still finds the existing
			// bucket because the TreeMap matches by comparison, so three statistics with category
			// id 5 end up in one list.
			StatisticCategory category = new StatisticCategory(stat.getCategoryId(), stat.getCategory());

			if (categorizedStatistics.containsKey(category))
			{
				statsForCategory = (List)categorizedStatistics.get(category);
			}
			else
			{
				statsForCategory = new ArrayList();
			}

			statsForCategory.add(stat);
			// Re-putting an existing list stores the same reference again, so the statistics keep
			// the order the query returned them in within each category.
			categorizedStatistics.put(category, statsForCategory);
		}
		
		return categorizedStatistics;
		
    }


    private URL getScriptURL(String classpathLocation) throws IOException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = loader.getResource(classpathLocation);
        // A missing script is reported as an IOException rather than a null URL.
        if (url == null)
            throw new IOException("Could not find this file in classpath: " + classpathLocation);

        return url;
    }
}
