/*
 * Defines integer codes for geographic attribute types and a lookup that turns two of those codes
 * into short asset-type words. Every member is static. The public constructor exists, but nothing
 * here needs an instance. getAssetTypeForId(Integer) unboxes its argument and delegates to the int
 * overload, which does the switch.
 */
package com.elmerel.atlas.beans;

//------------------------------------------------------------------------------
//  GeographicAttributeTypes.java
//------------------------------------------------------------------------------
public class GeographicAttributeTypes
{

	//--------------------------------------------------------------------------
	//	class data
	//--------------------------------------------------------------------------
	
	public static final int PLACE = 1;
	/**
	 * Codes 1 through 43 run without gaps, and the lookup below gives a description to only two of
	 * them.
	 */
	public static final int EB_ARTICLE_NAME = 2;
	public static final int LOCATOR_ASSET_ID = 3;
	public static final int EB_ARTICLE_ID = 4;
	public static final int EBK_EUID = 5;
	public static final int EB_MAP_ASSEMBLY_ID = 6;
	public static final int EB_EUID = 7;
	public static final int EBI_EUID = 8;
	public static final int LAND_USE_EB_EUID = 9;
	public static final int FLAG_ASSET_ID = 10;
	public static final int FLAG_HISTORY_EUID = 11;
	public static final int LAND_USE_EB_MAP_ASSEMBLY_ID = 12;
	public static final int PEOPLES_EB_EUID = 13;
	public static final int PEOPLES_EB_MAP_ASSEMBLY_ID = 14;
	public static final int POPULATION_EB_EUID = 15;
	public static final int POPULATION_MAP_ASSEMBLY_ID = 16;
	public static final int PRECIPITATION_EB_EUID = 17;
	public static final int PRECIPITATION_MAP_ASSEMBLY_ID = 18;
	public static final int VEGETATION_EB_EUID = 19;
	public static final int VEGETATION_MAP_ASSEMBLY_ID = 20;
	public static final int CONTAINER_CONTINENT = 21;
	public static final int PROFILE_EUID = 22;
	public static final int EB_POLITICAL_MAP_ASSEMBLY_ID = 23;
	public static final int EB_PHYSICAL_MAP_ASSEMBLY_ID = 24;
	public static final int OFFICIAL_NAME = 25;
	public static final int CONTAINER_COUNTRY = 26;
	public static final int EB_COUNTY_MAP_ASSEMBLY_ID = 27;
	public static final int FLAG_ASSEMBLY_ID = 28;
	public static final int SEAL_ASSEMBLY_ID = 29;
	public static final int SEAL_ASSET_ID = 30;
	public static final int FLOWER_ASSEMBLY_ID = 31;
	public static final int FLOWER_ASSET_ID = 32;
	public static final int BIRD_ASSEMBLY_ID = 33;
	public static final int BIRD_ASSET_ID = 34;
	public static final int EB_POLITICAL_PHYSICAL_MAP_ASSEM_ID = 35;
	public static final int GRAPH_ASSET_ID = 36;
	
	/**
	 * Codes 37 to 43 follow straight on from the asset and assembly ids above.
	 */
	public static final int CAPTIAL = 37;
	public static final int FORM_OF_GOVERNMENT = 38;
	public static final int HEAD_OF_STATE_AND_GOVERNMENT = 39;
	public static final int OFFICIAL_LANGUAGE = 40;
	public static final int OFFICIAL_RELIGION = 41;
	public static final int DATE_OF_INDEPENDENCE = 42;
	public static final int MONETARY_UNIT = 43;
	
	/**
	 * After 43 the next defined code is 72, so values such as 50 or 60 have no named constant in
	 * this class.
	 */
	public static final int CAPITALS = 72;
	public static final int STATE_NICKNAME = 73;
	public static final int DATE_OF_ADMISSION = 74;
	public static final int STATE_MOTTO = 75;
	public static final int STATE_BIRD = 76;
	public static final int STATE_FLOWER = 77;
	
	public static final int HEAD_OF_GOVERNMENT = 78;
	public static final int CHIEF_OF_STATE = 79;
	public static final int POLITICAL_STATUS = 80;
	public static final int HEAD_OF_STATE = 81;
	public static final int CHIEF_OF_STATE_AND_GOVERNMENT = 82;
	public static final int HEADS_OF_GOVERNMENT = 83;
	public static final int STATE_ANIMAL = 84;
	public static final int PROVINCIAL_FLOWER = 85;
	
	/**
	 * The highest codes are 94 and 96 to 100; 86 to 93 and 95 have no constant here.
	 */
	public static final int ALTERNATE_EB_MAP_ASSEMBLY_ID = 94;
	public static final int EBK_TOC_ID = 96;
	public static final int EB_TOC_ID = 97;
	public static final int EBI_TOC_ID = 98;
	public static final int EBK_ARTICLE_ID = 99;
	public static final int EBI_ARTICLE_ID = 100;
	
	/**
	 * These three strings are the only values getAssetTypeForId can return.
	 */
	private static final String FLAG_ASSET_TYPE_DESC = "flag";
	private static final String LOCATOR_ASSET_TYPE_DESC = "locator";
	private static final String UNKNOWN_ASSET_TYPE_DESC = "unknown";
	
	//--------------------------------------------------------------------------
	//	Constructor    
	//--------------------------------------------------------------------------
	public GeographicAttributeTypes()
	{
		super();	
	}

	//--------------------------------------------------------------------------
	//	Instance Method
	//--------------------------------------------------------------------------
	/**
	returns the asset type description associated with the supplied asset type id.
	
	@param id an Integer value that represents the asset type id.
	*/
	public static String getAssetTypeForId(Integer id)
	{
		// Unboxing means a null argument throws NullPointerException before any lookup runs.
		return getAssetTypeForId(id.intValue());
		
	}
	
	/**
	returns the asset type description associated with the supplied asset type id.
	
	@param id an int value that represents the asset type id.
	*/
	public static String getAssetTypeForId(int id)
	{
		//----------------------------------------------------------------------
		// Define Local Vars    
		//----------------------------------------------------------------------
		String assetType = null;
		
		//----------------------------------------------------------------------
		// Get the asset type	
		//----------------------------------------------------------------------
		switch(id)
		{
			// Only FLAG_ASSET_ID (10) and LOCATOR_ASSET_ID (3) map to their own description; the
			// other asset-id constants take the default branch.
			case FLAG_ASSET_ID:
			{
				assetType = FLAG_ASSET_TYPE_DESC;
				break;
			}
			
			case LOCATOR_ASSET_ID:
			{
				assetType = LOCATOR_ASSET_TYPE_DESC;
				break;
			}
			
			// Every other code lands here. For example, getAssetTypeForId(30), the value of
			// SEAL_ASSET_ID, returns "unknown", as do undefined numbers such as 0 or -1.
			default:
			{
				assetType = UNKNOWN_ASSET_TYPE_DESC;
			}
		}//end switch
		
		return assetType;	
	}
}
