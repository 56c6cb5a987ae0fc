package com.elmerel.jelly;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.commons.jelly.XMLOutput;
import org.xml.sax.ContentHandler;

/**
 * Base class for the classes that write XML through a Jelly script.
 */
public class JellyInvoker
{
    /**
     * Runs the script with the variables of the context and sends its output to the handler,
     * flushing it afterwards so that output bound for a Writer is really written.
     */
    protected void processScript(URL script, ContentHandler ch, JellyContext context)
        throws JellyException
    {
        XMLOutput output = (ch instanceof XMLOutput) ? (XMLOutput) ch : new XMLOutput(ch);
        context.runScript(script, output);
        try
        {
            output.flush();
        }
        catch (IOException e)
        {
            throw new JellyException(e);
        }
    }
}
