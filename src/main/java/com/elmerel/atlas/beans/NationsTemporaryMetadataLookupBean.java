/*
 * Keeps a fixed in-memory table of NationMetadata records keyed by an integer id, and hands it out
 * through one shared instance that is created on first use. The first call to getInstance builds
 * the object and runs populate, which fills a HashMap with 210 hard-coded entries; every later
 * call returns that same object. Callers then look records up with either getNationMetadata
 * overload: the int version boxes its argument and delegates to the Integer version. The map is
 * written only inside that first synchronized call and only read afterwards, so the lookup methods
 * take no lock.
 */
package com.elmerel.atlas.beans;

import java.util.HashMap;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Only an instance obtained
 * from getInstance has a filled map. An instance made directly with new keeps theMap null, and
 * either lookup on it throws NullPointerException.
 */
public class NationsTemporaryMetadataLookupBean
{
	
	/**
	 * Shared instance, null until the first getInstance call. After that it is never reset, so one
	 * map serves the whole class loader for the life of the class.
	 */
	private static NationsTemporaryMetadataLookupBean _lookup = null;
	/**
	 * Raw map from Integer id to NationMetadata. It stays null until populate runs. After populate
	 * it holds only NationMetadata values, which is why the unchecked cast in the Integer lookup
	 * cannot fail.
	 */
	private HashMap theMap = null;
	
	/**
	 * Synchronized on the class, so two threads racing on the first call cannot both see null and
	 * build two tables. The second thread blocks until the first has assigned and filled the
	 * instance. Taking the same monitor also means any thread that gets the instance back sees the
	 * filled map, even though the lookups read it without a lock.
	 */
	public static synchronized NationsTemporaryMetadataLookupBean getInstance()
	{
		// Only the first call takes this branch. Every later call skips it and returns the
		// existing instance, so populate runs at most once per loaded class.
		if(_lookup == null)
		{
			// The instance is stored before it is filled. Other threads cannot observe the gap
			// because they are held out of this synchronized method until it returns. If populate
			// threw partway through, the field would stay non-null with a partly filled or null
			// map, and later calls would return that object without trying again.
			_lookup = new NationsTemporaryMetadataLookupBean();
			// Must follow construction and come before the return, because the lookup methods
			// assume theMap is non-null. Skipping it leaves every lookup throwing
			// NullPointerException.
			_lookup.populate();
		}
		
		return _lookup;
	}
	
	/**
	 * Convenience overload for primitive ids. It boxes with new Integer and reuses the Integer
	 * version, so both overloads always give the same answer. Example: 101 becomes a new
	 * Integer(101); HashMap matches it to the stored key by equals and hashCode, not identity, and
	 * returns the record built with 101. An id of 7, below the smallest key 8, returns null.
	 */
	public NationMetadata getNationMetadata(int geogId)
	{
		// A freshly allocated Integer works as a key because Integer equality compares values. The
		// newly boxed object never needs to be the same object that populate stored.
		return getNationMetadata(new Integer(geogId));
	}
	
	/**
	 * Returns the record stored under geogId, or null when the id is not one of the keys added in
	 * populate. HashMap accepts a null key in get, and no null key is ever stored, so a null
	 * argument also yields null. Callers must therefore null-check the result before use. The same
	 * NationMetadata object is returned on every call for a given id, so any change a caller makes
	 * to it is visible to all later callers.
	 */
	public NationMetadata getNationMetadata(Integer geogId)
	{
		// The cast is safe because populate is the only code that writes the map, and it stores
		// only NationMetadata values. A miss returns null, and the cast of null succeeds without
		// throwing.
		return (NationMetadata)theMap.get(geogId);
	}
	
	/**
	 * Fills the lookup table with one entry per id. It is private and called only from the
	 * synchronized getInstance, and only once, so no other code path can add, replace or remove
	 * entries afterwards. The insertion order of the put calls has no effect, because HashMap
	 * keeps no order. Each key is boxed with new Integer to match how the int lookup boxes its
	 * argument.
	 */
	private void populate()
	{
		
		// A fresh map is created here rather than at the field declaration, so theMap stays null
		// until this method runs. It starts at the default HashMap capacity and resizes itself as
		// the 210 entries below are added. No capacity tuning is needed for correctness.
		theMap = new HashMap();
		// In every entry the map key repeats the first constructor argument. A lookup by id
		// therefore returns a record whose own first value equals that id. Any new entry should
		// keep the two in step, or a record would be found under an id it does not carry. No key
		// is repeated anywhere in this method, so no put overwrites an earlier one.
		theMap.put(new Integer(8), new NationMetadata(8, "ebolc06_cntry_bg_afghanistan.gif", 6183, 1863, "Afghanistan.pdf", 9403246, 1));
		theMap.put(new Integer(9), new NationMetadata(9, "ebolc06_cntry_bg_albania.gif", 294, 22932, "Albania.pdf", 9403247, 2));
		theMap.put(new Integer(10), new NationMetadata(10, "ebolc06_cntry_bg_algeria.gif", 4475, 6369, "Algeria.pdf", 9403248, 3));
		theMap.put(new Integer(11), new NationMetadata(11, "ebolc06_cntry_bg_american_samoa.gif", 13341, 9744, "AmericanSamoa.pdf", 250283, 3000));
		theMap.put(new Integer(12), new NationMetadata(12, "ebolc06_cntry_bg_andorra.gif", 51266, 60889, "Andorra.pdf", 9403249, 4));
		theMap.put(new Integer(13), new NationMetadata(13, "ebolc06_cntry_bg_angola.gif", 3436, 4220, "Angola.pdf", 9403250, 5));
		theMap.put(new Integer(14), new NationMetadata(14, "ebolc06_cntry_bg_antigua_and_barbuda.gif", 51402, 61094, "AntiguaandBarbuda.pdf", 9403244, 6));
		theMap.put(new Integer(15), new NationMetadata(15, "ebolc06_cntry_bg_argentina.gif", 8914, 6623, "Argentina.pdf", 9403252, 7));
		theMap.put(new Integer(16), new NationMetadata(16, "ebolc06_cntry_bg_armenia.gif", 3766, 4716, "Armenia.pdf", 9403253, 8));
		theMap.put(new Integer(17), new NationMetadata(17, "ebolc06_cntry_bg_aruba.gif", 51449, 61129, "Aruba.pdf", 250280, 3001));
		theMap.put(new Integer(18), new NationMetadata(18, "ebolc06_cntry_bg_australia.gif", 68647, 74866, "Australia.pdf", 9403254, 9));
		theMap.put(new Integer(19), new NationMetadata(19, "ebolc06_cntry_bg_austria.gif", 1475, 20284, "Austria.pdf", 9403255, 10));
		// Entries continue one per consecutive id. Together the puts cover every id from 8 through
		// 214 with no gaps, plus the three ids 236, 312 and 313. Any id outside that set returns
		// null from both lookup methods.
		theMap.put(new Integer(20), new NationMetadata(20, "ebolc06_cntry_bg_azerbaijan.gif", 3767, 4719, "Azerbaijan.pdf", 9403256, 11));
		theMap.put(new Integer(21), new NationMetadata(21, "ebolc06_cntry_bg_bahamas.gif", 13180, 9866, "BahamasThe.pdf", 9403257, 12));
		theMap.put(new Integer(22), new NationMetadata(22, "ebolc06_cntry_bg_bahrain.gif", 419, 5775, "Bahrain.pdf", 9403258, 13));
		theMap.put(new Integer(23), new NationMetadata(23, "ebolc06_cntry_bg_bangladesh.gif", 726, 6269, "Bangladesh.pdf", 9403259, 14));
		theMap.put(new Integer(24), new NationMetadata(24, "ebolc06_cntry_bg_barbados.gif", 4428, 6276, "Barbados.pdf", 9403260, 15));
		theMap.put(new Integer(25), new NationMetadata(25, "ebolc06_cntry_bg_belarus.gif", 748, 6403, "Belarus.pdf", 9403261, 16));
		theMap.put(new Integer(26), new NationMetadata(26, "ebolc06_cntry_bg_belgium.gif", 17229, 20086, "Belgium.pdf", 9403262, 17));
		theMap.put(new Integer(27), new NationMetadata(27, "ebolc06_cntry_bg_belize.gif", 858, 7212, "Belize.pdf", 9403263, 18));
		theMap.put(new Integer(28), new NationMetadata(28, "ebolc06_cntry_bg_benin.gif", 13368, 3381, "Benin.pdf", 9403264, 19));
		theMap.put(new Integer(29), new NationMetadata(29, "ebolc06_cntry_bg_bermuda.gif", 51592, 61290, "Bermuda.pdf", 250280, 3002));
		theMap.put(new Integer(30), new NationMetadata(30, "ebolc06_cntry_bg_bhutan.gif", 759, 6481, "Bhutan.pdf", 9403265, 20));
		theMap.put(new Integer(31), new NationMetadata(31, "ebolc06_cntry_bg_bolivia.gif", 57624, 67414, "Bolivia.pdf", 9403266, 21));
		theMap.put(new Integer(32), new NationMetadata(32, "ebolc06_cntry_bg_bosnia_and_herzegovina.gif", 13099, 9924, "BosniaandHerzegovina.pdf", 9403267, 22));
		theMap.put(new Integer(33), new NationMetadata(33, "ebolc06_cntry_bg_botswana.gif", 5605, 11645, "Botswana.pdf", 9403268, 23));
		theMap.put(new Integer(34), new NationMetadata(34, "ebolc06_cntry_bg_brazil.gif", 17232, 20089, "Brazil.pdf", 9403269, 24));
		theMap.put(new Integer(35), new NationMetadata(35, "ebolc06_cntry_bg_brunei.gif", 51478, 61172, "Brunei.pdf", 9403270, 25));
		theMap.put(new Integer(36), new NationMetadata(36, "ebolc06_cntry_bg_bulgaria.gif", 17413, 20267, "Bulgaria.pdf", 9403271, 26));
		theMap.put(new Integer(37), new NationMetadata(37, "ebolc06_cntry_bg_burkina_faso.gif", 13319, 9756, "BurkinaFaso.pdf", 9403272, 27));
		theMap.put(new Integer(38), new NationMetadata(38, "ebolc06_cntry_bg_burundi.gif", 852, 7184, "Burundi.pdf", 9403273, 28));
		theMap.put(new Integer(39), new NationMetadata(39, "ebolc06_cntry_bg_cambodia.gif", 4218, 5674, "Cambodia.pdf", 9403274, 29));
		theMap.put(new Integer(40), new NationMetadata(40, "ebolc06_cntry_bg_cameroon.gif", 18267, 23897, "Cameroon.pdf", 9403275, 30));
		theMap.put(new Integer(41), new NationMetadata(41, "ebolc06_cntry_bg_canada.gif", 74624, 70202, "Canada.pdf", 9403276, 31));
		theMap.put(new Integer(42), new NationMetadata(42, "ebolc06_cntry_bg_cape_verde.gif", 6118, 10729, "CapeVerde.pdf", 9403277, 32));
		theMap.put(new Integer(43), new NationMetadata(43, "ebolc06_cntry_bg_central_african_republic.gif", 853, 7187, "CentralAfricanRepublic.pdf", 9403278, 33));
		theMap.put(new Integer(44), new NationMetadata(44, "ebolc06_cntry_bg_chad.gif", 217, 5385, "Chad.pdf", 9403279, 34));
		theMap.put(new Integer(45), new NationMetadata(45, "ebolc06_cntry_bg_chile.gif", 8613, 5992, "Chile.pdf", 9403280, 35));
		theMap.put(new Integer(46), new NationMetadata(46, "ebolc06_cntry_bg_china.gif", 1019, 20288, "China.pdf", 9403281, 36));
		theMap.put(new Integer(47), new NationMetadata(47, "ebolc06_cntry_bg_colombia.gif", 15001, 4888, "Colombia.pdf", 9403282, 37));
		theMap.put(new Integer(48), new NationMetadata(48, "ebolc06_cntry_bg_comoros.gif", 13088, 9926, "Comoros.pdf", 9403283, 38));
		// This entry's last constructor argument, 189, also appears in the entry for 212. That
		// argument is therefore not unique across records, and only the map key identifies a
		// record uniquely.
		theMap.put(new Integer(49), new NationMetadata(49, "ebolc06_cntry_bg_democratic_republic_of_the_congo.gif", 857, 7198, "CongoDemocraticRepublicofthe.pdf", 9403284, 189));
		theMap.put(new Integer(50), new NationMetadata(50, "ebolc06_cntry_bg_republic_of_congo.gif", 13523, 3547, "CongoRepublicofthe.pdf", 9403285, 39));
		theMap.put(new Integer(51), new NationMetadata(51, "ebolc06_cntry_bg_costa_rica.gif", 859, 7215, "CostaRica.pdf", 9403286, 40));
		theMap.put(new Integer(52), new NationMetadata(52, "ebolc06_cntry_bg_cote_d'ivoire.gif", 73174, 61031, "CotedIvoire.pdf", 9403287, 41));
		theMap.put(new Integer(53), new NationMetadata(53, "ebolc06_cntry_bg_croatia.gif", 713, 6212, "Croatia.pdf", 9403288, 42));
		theMap.put(new Integer(54), new NationMetadata(54, "ebolc06_cntry_bg_cuba.gif", 31793, 25695, "Cuba.pdf", 9403289, 43));
		theMap.put(new Integer(55), new NationMetadata(55, "ebolc06_cntry_bg_cyprus.gif", 6722, 9825, "Cyprus.pdf", 9403290, 44));
		theMap.put(new Integer(56), new NationMetadata(56, "ebolc06_cntry_bg_czech_republic.gif", 13279, 9790, "CzechRepublic.pdf", 9403291, 45));
		theMap.put(new Integer(57), new NationMetadata(57, "ebolc06_cntry_bg_denmark.gif", 1084, 8009, "Denmark.pdf", 9403292, 46));
		theMap.put(new Integer(58), new NationMetadata(58, "ebolc06_cntry_bg_djibouti.gif", 9994, 12304, "Djibouti.pdf", 9403293, 47));
		theMap.put(new Integer(59), new NationMetadata(59, "ebolc06_cntry_bg_dominica.gif", 6957, 3541, "Dominica.pdf", 9403294, 48));
		theMap.put(new Integer(60), new NationMetadata(60, "ebolc06_cntry_bg_dominican_republic.gif", 11598, 11038, "DominicanRepublic.pdf", 9403295, 49));
		// Key 312 sits between 60 and 61 in the source. The position has no effect because HashMap
		// ignores insertion order, but this is one of only three keys above 214.
		theMap.put(new Integer(312), new NationMetadata(312, "ebolc06_cntry_bg_east_timor.gif", 68859, 73450, "EastTimor.pdf", 9403296, 193));
		theMap.put(new Integer(61), new NationMetadata(61, "ebolc06_cntry_bg_ecuador.gif", 3445, 3890, "Ecuador.pdf", 9403297, 50));
		theMap.put(new Integer(62), new NationMetadata(62, "ebolc06_cntry_bg_egypt.gif", 68798, 9815, "Egypt.pdf", 9403298, 51));
		theMap.put(new Integer(63), new NationMetadata(63, "ebolc06_cntry_bg_el_salvador.gif", 860, 7218, "ElSalvador.pdf", 9403299, 52));
		theMap.put(new Integer(64), new NationMetadata(64, "ebolc06_cntry_bg_equatorial_guinea.gif", 51978, 62194, "EquatorialGuinea.pdf", 9403300, 53));
		theMap.put(new Integer(65), new NationMetadata(65, "ebolc06_cntry_bg_eritrea.gif", 51953, 61659, "Eritrea.pdf", 9403301, 54));
		theMap.put(new Integer(66), new NationMetadata(66, "ebolc06_cntry_bg_estonia.gif", 721, 6248, "Estonia.pdf", 9403302, 55));
		theMap.put(new Integer(67), new NationMetadata(67, "ebolc06_cntry_bg_ethiopia.gif", 67162, 59217, "Ethiopia.pdf", 9403303, 56));
		theMap.put(new Integer(68), new NationMetadata(68, "ebolc06_cntry_bg_fiji.gif", 15089, 8801, "Fiji.pdf", 9403304, 58));
		theMap.put(new Integer(69), new NationMetadata(69, "ebolc06_cntry_bg_finland.gif", 155, 581, "Finland.pdf", 9403305, 59));
		theMap.put(new Integer(70), new NationMetadata(70, "ebolc06_cntry_bg_france.gif", 1639, 59232, "France.pdf", 9403306, 60));
		theMap.put(new Integer(71), new NationMetadata(71, "ebolc06_cntry_bg_french_polynesia.gif", 14655, 9124, "FrenchPolynesia.pdf", 250283, 3005));
		theMap.put(new Integer(72), new NationMetadata(72, "ebolc06_cntry_bg_gabon.gif", 854, 7190, "Gabon.pdf", 9403307, 61));
		theMap.put(new Integer(73), new NationMetadata(73, "ebolc06_cntry_bg_gambia,_the.gif", 9053, 6870, "GambiaThe.pdf", 9403308, 62));
		theMap.put(new Integer(74), new NationMetadata(74, "ebolc06_cntry_bg_georgia.gif", 3768, 4721, "Georgia.pdf", 9403309, 63));
		theMap.put(new Integer(75), new NationMetadata(75, "ebolc06_cntry_bg_germany.gif", 1796, 20291, "Germany.pdf", 9403310, 64));
		theMap.put(new Integer(76), new NationMetadata(76, "ebolc06_cntry_bg_ghana.gif", 12468, 10357, "Ghana.pdf", 9403311, 65));
		theMap.put(new Integer(77), new NationMetadata(77, "ebolc06_cntry_bg_greece.gif", 17262, 20119, "Greece.pdf", 9403312, 66));
		theMap.put(new Integer(78), new NationMetadata(78, "ebolc06_cntry_bg_grenada.gif", 51429, 61112, "Grenada.pdf", 9403313, 67));
		theMap.put(new Integer(79), new NationMetadata(79, "ebolc06_cntry_bg_guadeloupe.gif", 13522, 3546, "Guadeloupe.pdf", 250280, 3009));
		theMap.put(new Integer(80), new NationMetadata(80, "ebolc06_cntry_bg_guam.gif", 52444, 62169, "Guam.pdf", 250283, 3010));
		theMap.put(new Integer(81), new NationMetadata(81, "ebolc06_cntry_bg_guatemala.gif", 861, 7221, "Guatemala.pdf", 9403314, 68));
		// Key 236 is another of the three ids above 214. The lookup methods find it like any other
		// key. A caller checking a range of 8 to 214 would miss it.
		theMap.put(new Integer(236), new NationMetadata(236, "ebolc06_cntry_bg_guernsey.gif", 13985, 9544, "Guernsey.pdf", 250281, 3011));
		theMap.put(new Integer(82), new NationMetadata(82, "ebolc06_cntry_bg_guinea.gif", 6287, 10380, "Guinea.pdf", 9403315, 69));
		theMap.put(new Integer(83), new NationMetadata(83, "ebolc06_cntry_bg_guinea_bissau.gif", 51975, 61681, "GuineaBissau.pdf", 9403316, 70));
		theMap.put(new Integer(84), new NationMetadata(84, "ebolc06_cntry_bg_guyana.gif", 5652, 11543, "Guyana.pdf", 9403317, 71));
		theMap.put(new Integer(85), new NationMetadata(85, "ebolc06_cntry_bg_haiti.gif", 73193, 70219, "Haiti.pdf", 9403318, 72));
		theMap.put(new Integer(86), new NationMetadata(86, "ebolc06_cntry_bg_honduras.gif", 862, 7209, "Honduras.pdf", 9403319, 73));
		theMap.put(new Integer(87), new NationMetadata(87, "ebolc06_cntry_bg_hong_kong.gif", 74854, 61213, "HongKong.pdf", 250278, 74));
		theMap.put(new Integer(88), new NationMetadata(88, "ebolc06_cntry_bg_hungary.gif", 235, 1458, "Hungary.pdf", 9403320, 75));
		theMap.put(new Integer(89), new NationMetadata(89, "ebolc06_cntry_bg_iceland.gif", 1916, 21128, "Iceland.pdf", 9403321, 76));
		theMap.put(new Integer(90), new NationMetadata(90, "ebolc06_cntry_bg_india.gif", 1968, 1604, "India.pdf", 9403322, 77));
		theMap.put(new Integer(91), new NationMetadata(91, "ebolc06_cntry_bg_indonesia.gif", 2004, 1650, "Indonesia.pdf", 9403323, 78));
		theMap.put(new Integer(92), new NationMetadata(92, "ebolc06_cntry_bg_iran.gif", 13342, 5753, "Iran.pdf", 9403324, 79));
		theMap.put(new Integer(93), new NationMetadata(93, "ebolc06_cntry_bg_iraq.gif", 71870, 77340, "Iraq.pdf", 9403325, 80));
		theMap.put(new Integer(94), new NationMetadata(94, "ebolc06_cntry_bg_ireland.gif", 17250, 20107, "Ireland.pdf", 9403326, 81));
		theMap.put(new Integer(95), new NationMetadata(95, "ebolc06_cntry_bg_israel.gif", 7992, 20348, "Israel.pdf", 9403327, 82));
		theMap.put(new Integer(96), new NationMetadata(96, "ebolc06_cntry_bg_italy.gif", 10099, 8191, "Italy.pdf", 9403328, 83));
		theMap.put(new Integer(97), new NationMetadata(97, "ebolc06_cntry_bg_jamaica.gif", 18950, 23032, "Jamaica.pdf", 9403329, 84));
		theMap.put(new Integer(98), new NationMetadata(98, "ebolc06_cntry_bg_japan.gif", 5590, 20300, "Japan.pdf", 9403330, 85));
		// Key 313 is the last of the three ids outside the 8 to 214 run. It is placed among its
		// neighbours by name, not by number.
		theMap.put(new Integer(313), new NationMetadata(313, "ebolc06_cntry_bg_jersey.gif", 10564, 522, "Jersey.pdf", 250281, 3013));
		theMap.put(new Integer(99), new NationMetadata(99, "ebolc06_cntry_bg_jordan.gif", 17570, 20464, "Jordan.pdf", 9403331, 86));
		theMap.put(new Integer(100), new NationMetadata(100, "ebolc06_cntry_bg_kazakhstan.gif", 6222, 10536, "Kazakhstan.pdf", 9403332, 87));
		theMap.put(new Integer(101), new NationMetadata(101, "ebolc06_cntry_bg_kenya.gif", 1193, 11, "Kenya.pdf", 9403333, 88));
		theMap.put(new Integer(102), new NationMetadata(102, "ebolc06_cntry_bg_kiribati.gif", 11062, 11491, "Kiribati.pdf", 9403334, 89));
		theMap.put(new Integer(103), new NationMetadata(103, "ebolc06_cntry_bg_north_korea.gif", 2083, 1952, "KoreaNorth.pdf", 9403335, 90));
		theMap.put(new Integer(104), new NationMetadata(104, "ebolc06_cntry_bg_south_korea.gif", 24923, 13004, "KoreaSouth.pdf", 9403336, 91));
		theMap.put(new Integer(105), new NationMetadata(105, "ebolc06_cntry_bg_kuwait.gif", 424, 5789, "Kuwait.pdf", 9403337, 92));
		theMap.put(new Integer(106), new NationMetadata(106, "ebolc06_cntry_bg_kyrgyzstan.gif", 51693, 61394, "Kyrgyzstan.pdf", 9403338, 93));
		theMap.put(new Integer(107), new NationMetadata(107, "ebolc06_cntry_bg_laos.gif", 38037, 60246, "Laos.pdf", 9403339, 94));
		theMap.put(new Integer(108), new NationMetadata(108, "ebolc06_cntry_bg_latvia.gif", 722, 6251, "Latvia.pdf", 9403340, 95));
		theMap.put(new Integer(109), new NationMetadata(109, "ebolc06_cntry_bg_lebanon.gif", 74323, 25703, "Lebanon.pdf", 9403341, 96));
		theMap.put(new Integer(110), new NationMetadata(110, "ebolc06_cntry_bg_lesotho.gif", 6527, 10078, "Lesotho.pdf", 9403342, 97));
		theMap.put(new Integer(111), new NationMetadata(111, "ebolc06_cntry_bg_liberia.gif", 73489, 74020, "Liberia.pdf", 9403343, 98));
		theMap.put(new Integer(112), new NationMetadata(112, "ebolc06_cntry_bg_libya.gif", 17316, 20172, "Libya.pdf", 9403344, 99));
		theMap.put(new Integer(113), new NationMetadata(113, "ebolc06_cntry_bg_liechtenstein.gif", 14990, 8891, "Liechtenstein.pdf", 9403345, 100));
		theMap.put(new Integer(114), new NationMetadata(114, "ebolc06_cntry_bg_lithuania.gif", 723, 6254, "Lithuania.pdf", 9403346, 101));
		theMap.put(new Integer(115), new NationMetadata(115, "ebolc06_cntry_bg_luxembourg.gif", 2181, 2225, "Luxembourg.pdf", 9403347, 102));
		theMap.put(new Integer(116), new NationMetadata(116, "ebolc06_cntry_bg_macau.gif", 75445, 83673, "Macau.pdf", 250278, 3014));
		theMap.put(new Integer(117), new NationMetadata(117, "ebolc06_cntry_bg_macedonia.gif", 716, 6225, "Macedonia.pdf", 9403348, 103));
		theMap.put(new Integer(118), new NationMetadata(118, "ebolc06_cntry_bg_madagascar.gif", 230, 5376, "Madagascar.pdf", 9403349, 104));
		theMap.put(new Integer(119), new NationMetadata(119, "ebolc06_cntry_bg_malawi.gif", 3434, 4214, "Malawi.pdf", 9403350, 105));
		theMap.put(new Integer(120), new NationMetadata(120, "ebolc06_cntry_bg_malaysia.gif", 23747, 3465, "Malaysia.pdf", 9403351, 106));
		theMap.put(new Integer(121), new NationMetadata(121, "ebolc06_cntry_bg_maldives.gif", 51636, 61336, "Maldives.pdf", 9403352, 107));
		theMap.put(new Integer(122), new NationMetadata(122, "ebolc06_cntry_bg_mali.gif", 67800, 5355, "Mali.pdf", 9403353, 108));
		theMap.put(new Integer(123), new NationMetadata(123, "ebolc06_cntry_bg_malta.gif", 2184, 2288, "Malta.pdf", 9403354, 109));
		theMap.put(new Integer(124), new NationMetadata(124, "ebolc06_cntry_bg_marshall_islands.gif", 71881, 76531, "MarshallIslands.pdf", 9403355, 110));
		// Unlike the surrounding entries, this one passes -1 as its sixth constructor argument.
		// Code that reads that field from a looked-up record cannot assume it holds a positive
		// value for every id.
		theMap.put(new Integer(125), new NationMetadata(125, "ebolc06_cntry_bg_martinique.gif", 4015, 60676, "Martinique.pdf", -1, 3015));
		theMap.put(new Integer(126), new NationMetadata(126, "ebolc06_cntry_bg_mauritania.gif", 10616, 11927, "Mauritania.pdf", 9403356, 111));
		theMap.put(new Integer(127), new NationMetadata(127, "ebolc06_cntry_bg_mauritius.gif", 18225, 21743, "Mauritius.pdf", 9403357, 112));
		theMap.put(new Integer(128), new NationMetadata(128, "ebolc06_cntry_bg_mexico.gif", 68814, 20533, "Mexico.pdf", 9403358, 113));
		theMap.put(new Integer(129), new NationMetadata(129, "ebolc06_cntry_bg_micronesia.gif", 67381, 60012, "Micronesia.pdf", 9403359, 57));
		theMap.put(new Integer(130), new NationMetadata(130, "ebolc06_cntry_bg_moldova.gif", 714, 58691, "Moldova.pdf", 9403360, 114));
		// The last argument here, 3017, does not continue the rising small numbers used by the
		// neighbouring entries. Nothing in this class orders or searches by that argument, so the
		// value only affects code that reads the record.
		theMap.put(new Integer(131), new NationMetadata(131, "ebolc06_cntry_bg_monaco.gif", 6996, 24346, "Monaco.pdf", 9403361, 3017));
		theMap.put(new Integer(132), new NationMetadata(132, "ebolc06_cntry_bg_mongolia.gif", 559, 5936, "Mongolia.pdf", 9403362, 115));
		theMap.put(new Integer(133), new NationMetadata(133, "ebolc06_cntry_bg_morocco.gif", 17322, 20178, "Morocco.pdf", 9403363, 116));
		theMap.put(new Integer(134), new NationMetadata(134, "ebolc06_cntry_bg_mozambique.gif", 17298, 20154, "Mozambique.pdf", 9403364, 117));
		theMap.put(new Integer(135), new NationMetadata(135, "ebolc06_cntry_bg_myanmar.gif", 3405, 4040, "MyanmarBurma.pdf", 9403365, 118));
		theMap.put(new Integer(136), new NationMetadata(136, "ebolc06_cntry_bg_namibia.gif", 209, 5382, "Namibia.pdf", 9403366, 119));
		theMap.put(new Integer(137), new NationMetadata(137, "ebolc06_cntry_bg_nauru.gif", 19081, 23174, "Nauru.pdf", 9403367, 3018));
		theMap.put(new Integer(138), new NationMetadata(138, "ebolc06_cntry_bg_nepal.gif", 12238, 1873, "Nepal.pdf", 9403368, 120));
		// Key 140 is added before 139. Because the map is keyed and unordered, swapping these two
		// lines changes nothing observable.
		theMap.put(new Integer(140), new NationMetadata(140, "ebolc06_cntry_bg_netherlands_antilles.gif", 51812, 61517, "NetherlandsAntilles.pdf", 250280, 3019));
		theMap.put(new Integer(139), new NationMetadata(139, "ebolc06_cntry_bg_netherlands.gif", 17180, 20037, "NetherlandsThe.pdf", 9403369, 121));
		theMap.put(new Integer(141), new NationMetadata(141, "ebolc06_cntry_bg_new_caledonia.gif", 61645, 3293, "NewCaledonia.pdf", 250283, 3020));
		theMap.put(new Integer(142), new NationMetadata(142, "ebolc06_cntry_bg_new_zealand.gif", 6652, 2816, "NewZealand.pdf", 9403370, 122));
		theMap.put(new Integer(143), new NationMetadata(143, "ebolc06_cntry_bg_nicaragua.gif", 863, 7224, "Nicaragua.pdf", 9403371, 123));
		theMap.put(new Integer(144), new NationMetadata(144, "ebolc06_cntry_bg_niger.gif", 8199, 13621, "Niger.pdf", 9403372, 124));
		theMap.put(new Integer(145), new NationMetadata(145, "ebolc06_cntry_bg_nigeria.gif", 6194, 1878, "Nigeria.pdf", 9403373, 125));
		theMap.put(new Integer(146), new NationMetadata(146, "ebolc06_cntry_bg_northern_mariana_islands.gif", 13990, 9540, "NorthernMarianaIslands.pdf", 250283, 3021));
		theMap.put(new Integer(147), new NationMetadata(147, "ebolc06_cntry_bg_norway.gif", 17674, 21131, "Norway.pdf", 9403374, 126));
		theMap.put(new Integer(148), new NationMetadata(148, "ebolc06_cntry_bg_oman.gif", 420, 5778, "Oman.pdf", 9403375, 127));
		theMap.put(new Integer(149), new NationMetadata(149, "ebolc06_cntry_bg_pakistan.gif", 69374, 75514, "Pakistan.pdf", 9403376, 128));
		theMap.put(new Integer(150), new NationMetadata(150, "ebolc06_cntry_bg_palau.gif", 12436, 10395, "Palau.pdf", 9403377, 129));
		theMap.put(new Integer(151), new NationMetadata(151, "ebolc06_cntry_bg_panama.gif", 51174, 24188, "Panama.pdf", 9403378, 130));
		theMap.put(new Integer(152), new NationMetadata(152, "ebolc06_cntry_bg_papua_new_guinea.gif", 3061, 3300, "PapuaNewGuinea.pdf", 9403379, 131));
		theMap.put(new Integer(153), new NationMetadata(153, "ebolc06_cntry_bg_paraguay.gif", 6847, 3376, "Paraguay.pdf", 9403380, 132));
		theMap.put(new Integer(154), new NationMetadata(154, "ebolc06_cntry_bg_peru.gif", 6461, 10146, "Peru.pdf", 9403381, 133));
		theMap.put(new Integer(155), new NationMetadata(155, "ebolc06_cntry_bg_philippines.gif", 68657, 74871, "Philippines.pdf", 9403382, 134));
		theMap.put(new Integer(156), new NationMetadata(156, "ebolc06_cntry_bg_poland.gif", 17186, 20043, "Poland.pdf", 9403383, 135));
		theMap.put(new Integer(157), new NationMetadata(157, "ebolc06_cntry_bg_portugal.gif", 1313, 7905, "Portugal.pdf", 9403384, 136));
		// This entry's sixth argument, 250280, is shared with several other entries, for example
		// the ids 17 and 29. Like the last argument, it cannot be used to pick out a single
		// record.
		theMap.put(new Integer(158), new NationMetadata(158, "ebolc06_cntry_bg_puerto_rico.gif", 6538, 10057, "PuertoRico.pdf", 250280, 137));
		theMap.put(new Integer(159), new NationMetadata(159, "ebolc06_cntry_bg_qatar.gif", 423, 5787, "Qatar.pdf", 9403385, 138));
		theMap.put(new Integer(160), new NationMetadata(160, "ebolc06_cntry_bg_reunion.gif", 13719, 9595, "Reunion.pdf", 250282, 139));
		theMap.put(new Integer(161), new NationMetadata(161, "ebolc06_cntry_bg_romania.gif", 717, 6226, "Romania.pdf", 9403386, 140));
		theMap.put(new Integer(162), new NationMetadata(162, "ebolc06_cntry_bg_russia.gif", 523, 3854, "Russia.pdf", 9403387, 141));
		theMap.put(new Integer(163), new NationMetadata(163, "ebolc06_cntry_bg_rwanda.gif", 855, 7193, "Rwanda.pdf", 9403388, 142));
		theMap.put(new Integer(164), new NationMetadata(164, "ebolc06_cntry_bg_saint_kitts_and_nevis.gif", 51626, 61324, "SaintKittsandNevis.pdf", 9403389, 143));
		theMap.put(new Integer(165), new NationMetadata(165, "ebolc06_cntry_bg_saint_lucia.gif", 67149, 44188, "SaintLucia.pdf", 9403390, 144));
		theMap.put(new Integer(166), new NationMetadata(166, "ebolc06_cntry_bg_saint_vincent_and_the_grenadines.gif", 4288, 5896, "SaintVincentandtheGrenadines.pdf", 9403391, 145));
		theMap.put(new Integer(167), new NationMetadata(167, "ebolc06_cntry_bg_samoa.gif", 8514, 13414, "Samoa.pdf", 9403392, 3025));
		theMap.put(new Integer(168), new NationMetadata(168, "ebolc06_cntry_bg_san_marino.gif", 55081, 64409, "SanMarino.pdf", 9403393, 146));
		theMap.put(new Integer(169), new NationMetadata(169, "ebolc06_cntry_bg_sao_tome_and_principe.gif", 856, 7196, "SaoTomeandPrincipe.pdf", 9403394, 147));
		theMap.put(new Integer(170), new NationMetadata(170, "ebolc06_cntry_bg_saudi_arabia.gif", 425, 5790, "SaudiArabia.pdf", 9403395, 148));
		theMap.put(new Integer(171), new NationMetadata(171, "ebolc06_cntry_bg_senegal.gif", 17300, 2849, "Senegal.pdf", 9403396, 149));
		// The last argument 188 also appears in the entry for 206 below. A reverse search by that
		// value would match two records.
		theMap.put(new Integer(172), new NationMetadata(172, "ebolc06_cntry_bg_serbia_and_montenegro.gif", 720, 6221, "SerbiaandMontenegro.pdf", 9403397, 188));
		theMap.put(new Integer(173), new NationMetadata(173, "ebolc06_cntry_bg_seychelles.gif", 2001, 1642, "Seychelles.pdf", 9403398, 150));
		theMap.put(new Integer(174), new NationMetadata(174, "ebolc06_cntry_bg_sierra_leone.gif", 9394, 12965, "SierraLeone.pdf", 9403399, 151));
		theMap.put(new Integer(175), new NationMetadata(175, "ebolc06_cntry_bg_singapore.gif", 68658, 74849, "Singapore.pdf", 9403400, 152));
		theMap.put(new Integer(176), new NationMetadata(176, "ebolc06_cntry_bg_slovakia.gif", 5512, 595, "Slovakia.pdf", 9403401, 153));
		theMap.put(new Integer(177), new NationMetadata(177, "ebolc06_cntry_bg_slovenia.gif", 718, 6227, "Slovenia.pdf", 9403402, 154));
		theMap.put(new Integer(178), new NationMetadata(178, "ebolc06_cntry_bg_solomon_islands.gif", 11675, 10957, "SolomonIslands.pdf", 9403403, 155));
		theMap.put(new Integer(179), new NationMetadata(179, "ebolc06_cntry_bg_somalia.gif", 74165, 70151, "Somalia.pdf", 9403404, 156));
		theMap.put(new Integer(180), new NationMetadata(180, "ebolc06_cntry_bg_south_africa.gif", 5283, 12248, "SouthAfrica.pdf", 9403405, 157));
		theMap.put(new Integer(181), new NationMetadata(181, "ebolc06_cntry_bg_spain.gif", 3596, 20305, "Spain.pdf", 9403406, 158));
		theMap.put(new Integer(182), new NationMetadata(182, "ebolc06_cntry_bg_sri_lanka.gif", 6891, 3432, "SriLanka.pdf", 9403407, 159));
		theMap.put(new Integer(183), new NationMetadata(183, "ebolc06_cntry_bg_sudan.gif", 70930, 9789, "SudanThe.pdf", 9403408, 160));
		theMap.put(new Integer(184), new NationMetadata(184, "ebolc06_cntry_bg_suriname.gif", 19546, 24263, "Suriname.pdf", 9403409, 161));
		theMap.put(new Integer(185), new NationMetadata(185, "ebolc06_cntry_bg_swaziland.gif", 1312, 7904, "Swaziland.pdf", 9403410, 162));
		theMap.put(new Integer(186), new NationMetadata(186, "ebolc06_cntry_bg_sweden.gif", 69626, 73826, "Sweden.pdf", 9403411, 163));
		theMap.put(new Integer(187), new NationMetadata(187, "ebolc06_cntry_bg_switzerland.gif", 17195, 20052, "Switzerland.pdf", 9403412, 164));
		theMap.put(new Integer(188), new NationMetadata(188, "ebolc06_cntry_bg_syria.gif", 17552, 20446, "Syria.pdf", 9403413, 165));
		theMap.put(new Integer(189), new NationMetadata(189, "ebolc06_cntry_bg_taiwan.gif", 68681, 74850, "Taiwan.pdf", 9403414, 166));
		theMap.put(new Integer(190), new NationMetadata(190, "ebolc06_cntry_bg_tajikistan.gif", 10221, 12172, "Tajikistan.pdf", 9403415, 167));
		theMap.put(new Integer(191), new NationMetadata(191, "ebolc06_cntry_bg_tanzania.gif", 1195, 14, "Tanzania.pdf", 9403416, 168));
		theMap.put(new Integer(192), new NationMetadata(192, "ebolc06_cntry_bg_thailand.gif", 17200, 20057, "Thailand.pdf", 9403417, 169));
		theMap.put(new Integer(193), new NationMetadata(193, "ebolc06_cntry_bg_togo.gif", 12665, 10207, "Togo.pdf", 9403418, 170));
		theMap.put(new Integer(194), new NationMetadata(194, "ebolc06_cntry_bg_tonga.gif", 15031, 4899, "Tonga.pdf", 9403419, 171));
		theMap.put(new Integer(195), new NationMetadata(195, "ebolc06_cntry_bg_trinidad_and_tobago.gif", 9603, 12732, "TrinidadandTobago.pdf", 9403420, 172));
		theMap.put(new Integer(196), new NationMetadata(196, "ebolc06_cntry_bg_tunisia.gif", 14616, 9170, "Tunisia.pdf", 9403421, 173));
		theMap.put(new Integer(197), new NationMetadata(197, "ebolc06_cntry_bg_turkey.gif", 4111, 5395, "Turkey.pdf", 9403422, 174));
		theMap.put(new Integer(198), new NationMetadata(198, "ebolc06_cntry_bg_turkmenistan.gif", 569, 5952, "Turkmenistan.pdf", 9403423, 175));
		theMap.put(new Integer(199), new NationMetadata(199, "ebolc06_cntry_bg_tuvalu.gif", 55156, 64334, "Tuvalu.pdf", 9403424, 176));
		theMap.put(new Integer(200), new NationMetadata(200, "ebolc06_cntry_bg_uganda.gif", 1196, 17, "Uganda.pdf", 9403425, 177));
		theMap.put(new Integer(201), new NationMetadata(201, "ebolc06_cntry_bg_ukraine.gif", 69716, 72753, "Ukraine.pdf", 9403426, 178));
		theMap.put(new Integer(202), new NationMetadata(202, "ebolc06_cntry_bg_united_arab_emirates.gif", 421, 5781, "UnitedArabEmirates.pdf", 9403427, 179));
		theMap.put(new Integer(203), new NationMetadata(203, "ebolc06_cntry_bg_united_kingdom.gif", 3812, 20308, "UnitedKingdom.pdf", 9403428, 180));
		theMap.put(new Integer(204), new NationMetadata(204, "ebolc06_cntry_bg_united_states.gif", 17632, 20527, "UnitedStates.pdf", 9403429, 181));
		theMap.put(new Integer(205), new NationMetadata(205, "ebolc06_cntry_bg_uruguay.gif", 17583, 20478, "Uruguay.pdf", 9403430, 182));
		theMap.put(new Integer(207), new NationMetadata(207, "ebolc06_cntry_bg_uzbekistan.gif", 23703, 31129, "Uzbekistan.pdf", 9403431, 183));
		theMap.put(new Integer(208), new NationMetadata(208, "ebolc06_cntry_bg_vanuatu.gif", 2759, 3188, "Vanuatu.pdf", 9403432, 184));
		// This is the one entry that passes an empty string where every other entry passes a .pdf
		// file name. Code that builds a path or link from that field must handle an empty value
		// for id 209.
		theMap.put(new Integer(209), new NationMetadata(209, "ebolc06_cntry_bg_vatican_city.gif", 17349, 20204, "", 9403433, 185));
		theMap.put(new Integer(210), new NationMetadata(210, "ebolc06_cntry_bg_venezuela.gif", 8378, 13456, "Venezuela.pdf", 9403434, 186));
		theMap.put(new Integer(211), new NationMetadata(211, "ebolc06_cntry_bg_vietnam.gif", 73027, 79551, "Vietnam.pdf", 9403435, 187));
		// Key 206 is added after 211, out of numeric order. It has no effect on lookups. It also
		// shares its last argument, 188, with the entry for 172.
		theMap.put(new Integer(206), new NationMetadata(206, "ebolc06_cntry_bg_virgin_islands.gif", 4777, 13048, "VirginIslands.pdf", 250280, 188));
		// The last argument 189 repeats the value used by the entry for 49. Only the map key 212
		// distinguishes the two records.
		theMap.put(new Integer(212), new NationMetadata(212, "ebolc06_cntry_bg_yemen.gif", 422, 5784, "Yemen.pdf", 9403436, 189));
		theMap.put(new Integer(213), new NationMetadata(213, "ebolc06_cntry_bg_zambia.gif", 17424, 20278, "Zambia.pdf", 9403437, 190));
		// Final put. When this line has run, the map holds exactly 210 entries: ids 8 through 214
		// and ids 236, 312 and 313. The method then returns to getInstance, which hands out the
		// filled instance.
		theMap.put(new Integer(214), new NationMetadata(214, "ebolc06_cntry_bg_zimbabwe.gif", 14003, 1142, "Zimbabwe.pdf", 9403438, 191));
	
	}

}
