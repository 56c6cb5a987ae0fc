/*
 * Carries per-nation settings: geographic id, background and PDF file names, canned thumbnail
 * assembly and asset ids, a YIR toc id and a flag gif id. The numeric fields default to -1, except
 * the flag gif id, which defaults to 0. The no-argument constructor leaves those defaults in
 * place.
 */
package com.elmerel.atlas.beans;

public class NationMetadata
{

	//--------------------------------------------------------------------------
	//	Class Data
	//--------------------------------------------------------------------------
	private int _geogId = -1;
	private String _backgroundFilename = null;
	private String _pdfFilename = null;
	private int _cannedThumbAssemblyId = -1;
	private int _cannedThumbAssetId = -1;
	private int _yirTocId = -1;
	/**
	 * This starts at 0, unlike the -1 default of the other ids, so a check for -1 will not treat
	 * an unset flag gif id as missing.
	 */
	private int _flagGifId = 0;
	
	//--------------------------------------------------------------------------
	//	Constructor   
	//--------------------------------------------------------------------------
	public NationMetadata()
	{
		super();	
	}
	
	/**
	 * Passes each argument straight to its setter with no checking, and the y2005 argument becomes
	 * the YIR toc id. The setters run in a different order from the parameters, but each writes a
	 * separate field, so the order has no effect.
	 */
	public NationMetadata(
		int geogId, 
		String bgfname,
		int thumbAssembly,
		int thumbAsset,
		String pdf,
		int y2005,
		int flagGifId)
	{
		setGeogId(geogId);
		setBackgroundFilename(bgfname);
		setCannedThumbAssetId(thumbAsset);
		setCannedThumbAssemblyId(thumbAssembly);
		setPdfFilename(pdf);
		setYirTocId(y2005);
		setFlagGifId(flagGifId);
	}
	
	//--------------------------------------------------------------------------
	//	Instance Methods
	//--------------------------------------------------------------------------
	public void setGeogId(int geogId)
	{
		_geogId = geogId;
	}
	
	public int getGeogId()
	{
		return _geogId;
	}
	
	public void setBackgroundFilename(String fname)
	{
		_backgroundFilename = fname;
	}
	
	public String getBackgroundFilename()
	{
		return _backgroundFilename;
	}
	
	public void setPdfFilename(String fname)
	{
		_pdfFilename = fname;
	}
	
	public String getPdfFilename()
	{
		return _pdfFilename;
	}
	
	public void setCannedThumbAssemblyId(int id)
	{
		_cannedThumbAssemblyId = id;
	}
	
	public int getCannedThumbAssemblyId()
	{
		return _cannedThumbAssemblyId;
	}

	public void setCannedThumbAssetId(int id)
	{
		_cannedThumbAssetId = id;
	}
	
	public int getCannedThumbAssetId()
	{
		return _cannedThumbAssetId;
	}

	public void setYirTocId(int tocId)
	{
		_yirTocId = tocId;
	}
	
	public int getYirTocId()
	{
		return _yirTocId;
	}
	
	public void setFlagGifId(int flagGifId)
	{
		_flagGifId = flagGifId;
	}
	
	public int getFlagGifId()
	{
		return _flagGifId;
	}

}//end class
