package com.elmerel.atlas.beans;

import com.elmerel.atlas.AtlasConfigurator;
import com.elmerel.contentfactory.ContentFactoryException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Category;

/**
 * An implementation of the AtlasContentFactory interface that can retrieve the
 * various geographic elements from the atlas database. The database URL is
 * obtained from the <code>AtlasConfigurator</code> class.
 */
public class DbAtlasContentFactory extends BaseAtlasContentFactory {

	/**
	 * The Log4j logger for objects of this type
	 */
	private static final Category _log = Category
			.getInstance(DbAtlasContentFactory.class);

	/*
	 * SQL constants
	 */
	private static final String ATTR_SQL = "SELECT a.geographic_attribute_id, b.description, b.classification_code,  a.\"VALUE\", a.attribute_type_id "
			+ "FROM geographic_attributes a, geographic_attr_type_codes b "
			+ "WHERE a.geographic_id = ? AND a.attribute_type_id = b.attribute_type_id";
	/**
	 * This query has no WHERE clause. Every call reads the statistic rows of all geographies, and
	 * populateAttrs then picks the ones it needs by attribute id.
	 */
	private static final String STATISTIC_ATTR_SQL = "SELECT geographic_attribute_id, year_low, year_high from statistic_attributes";

	private static final String IDENT_SQL = "SELECT geographic_id, geographic_type, name "
			+ "FROM geography WHERE geographic_id = ?";
	private static final String ARTICLE_SQL = "SELECT \"VALUE\" FROM geographic_attributes "
			+ "WHERE geographic_id = ? and attribute_type_id = ?";
	private static final String ALL_FOR_TYPE_SQL = "SELECT geographic_id, geographic_type, name "
			+ "FROM geography WHERE geographic_type = ? order by geographic_id asc";
	/**
	 * This joins the child to its parent through parent_geographic_id. A child whose parent id
	 * matches no row yields no result.
	 */
	private static final String PARENT_SQL = "SELECT parent.geographic_id, parent.geographic_type, parent.name "
			+ "FROM geography parent, geography child "
			+ "WHERE child.geographic_id = ? "
			+ "AND parent.geographic_id = child.parent_geographic_id";
	private static final String FOOTNOTE_SQL = "SELECT a.attribute_type_id, a.footnote_id, b.\"TEXT\" "
			+ "FROM geographic_attr_footnotes_map a, footnotes_atlas b "
			+ "WHERE a.footnote_id = b.footnote_id "
			+ "AND a.geographic_id = ?";
	/**
	 * There is no ORDER BY, so row note indexes follow the order in which the database returns
	 * rows.
	 */
	private static final String ROWNOTE_SQL = "SELECT A.footnote_id, B.\"TEXT\" "
			+ "FROM geography_footnotes_map A, footnotes_atlas B "
			+ "WHERE A.footnote_id = B.footnote_id "
			+ "AND A.geographic_id = ?";

	/**
	 * Geographic type identifier value for the world
	 */
	public static final int WORLD_TYPE = 1;

	/**
	 * Geographic type identifier value for a continent
	 */
	public static final int CONTINENT_TYPE = 2;

	/**
	 * Geographic type identifier value for an ocean
	 */
	public static final int OCEAN_TYPE = 6;

	/**
	 * Geographic type identifier value for a country
	 */
	public static final int COUNTRY_TYPE = 4;

	/**
	 * Geographic type identifier value for a US state
	 */
	public static final int STATE_TYPE = 5;

	/*
	 * Attribute type ids. These merely represent types from the database.
	 * Particular types are used to associate individual bean values with
	 * various attribute values from the database.
	 */
	public static final int OFFICIAL_NAME_ATT_TYPE_ID = 25;
	/**
	 * Each theme pairs a TOC type id with a map assembly type id. Both must exist in a geography's
	 * attributes for createTheme to build that theme.
	 */
	public static final int GENERIC_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 6;
	public static final int POLITICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 23;
	public static final int PHYSICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 24;
	public static final int COUNTY_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 27;
	/**
	 * TOC type 7 is shared by the generic, political, physical and county themes, while the other
	 * themes each have their own TOC type.
	 */
	public static final int TOC_ID_ATT_TYPE_ID = 7;
	public static final int LAND_USE_TOC_ID_ATT_TYPE_ID = 9;
	public static final int LAND_USE_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 12;

	public static final int PEOPLES_TOC_ID_ATT_TYPE_ID = 13;
	public static final int PEOPLES_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 14;
	

	public static final int POPULATION_TOC_ID_ATT_TYPE_ID = 15;
	public static final int POPULATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 16;


	public static final int PRECIPITATION_TOC_ID_ATT_TYPE_ID = 17;
	public static final int PRECIPITATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 18;

	public static final int VEGETATION_TOC_ID_ATT_TYPE_ID = 19;
	public static final int VEGETATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID = 20;
	
	public static final int POPULATION_ATTRIBUTE_TYPE_ID = 44;
	public static final int ACTIVE_DUTY_ATT_TYPE_ID = 70;
	public static final int FLAG_ASSET_ID_ATT_TYPE_ID = 10;
	public static final int FLAG_HISTORY_TOC_ATT_TYPE_ID = 11;
	protected static final int POPULATION_ESTIMATE_ID = 63;

	/**
	 * Gets the article id stored as the attribute of the specified type for
	 * the given geographic content.
	 * 
	 * @param id
	 *            The atlas content identifier.
	 * @param typeCode
	 *            The attribute type id holding the article id.
	 * @return The article id, or -1 if none was found.
	 */
	public int getArticleId(AtlasContentIdentifier id, int typeCode) {

		int geogId = id.getId();

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		// -1 is returned when no row matches or the query fails.
		int articleId = -1;
		String strArtId = "";

		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(ARTICLE_SQL);
			stmt.setInt(1, geogId); // set geographic id
			stmt.setInt(2, typeCode); // set the attribute type id
			rset = stmt.executeQuery();
			if (rset.next()) {
				// Only the first matching row is used. The stored value must be numeric, and a
				// NumberFormatException from parsing is not caught here.
				strArtId = rset.getString(1);
				// convert string value to integer.
				articleId = Integer.parseInt(strArtId);
			}
		} catch (SQLException se) {
			// A database failure is printed and -1 is returned, the same value as when no
			// attribute exists, so callers cannot tell the two apart.
			se.printStackTrace();
		} finally {
			// Resources are closed without null checks. If the connection or statement never
			// opened, the NullPointerException from close is caught and ignored.
			try {
				rset.close();
			} catch (Exception e1) {
			}
			try {
				stmt.close();
			} catch (Exception e1) {
			}
			try {
				conn.close();
			} catch (Exception e1) {
			}

		}

		return articleId;

	}

	public World getWorld(WorldIdentifier id) throws ContentFactoryException {
		World result = new World(id);
		try {
			populateGeogType(result);
			// The world gets only the generic theme and no footnotes.
			Theme theme = this.createTheme(result.getAttributes(),	Theme.GENERIC, TOC_ID_ATT_TYPE_ID,
							GENERIC_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			return result;
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		}

	}

	/**
	 * Gets the <code>Continent</code> with the specified
	 * <code>ContinentIdentifier</code>.
	 * 
	 * @param id
	 *            The continent identifer.
	 * @return The continent, or null.
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	public Continent getContinent(ContinentIdentifier id)
			throws ContentFactoryException {
		Continent result = new Continent(id);
		try {
			populateGeogType(result);
			populateFootnotes(result);
			Theme theme = null;
			/*
			 * Retrieve all the Themes populated by this portion
			 */
			Object[] themeTypes = { Theme.POLITICAL, Theme.PHYSICAL, Theme.LAND_USE, Theme.PEOPLES, Theme.POPULATION, Theme.PRECIPITATION, Theme.VEGETATION};
			// themeTypes, euIds and attIds are parallel arrays, where entry i of each describes
			// one theme, so all three must keep the same length and order. Political and physical
			// share TOC type 7 and differ only in their map assembly type.
			int[] euIds = { TOC_ID_ATT_TYPE_ID, TOC_ID_ATT_TYPE_ID,
					LAND_USE_TOC_ID_ATT_TYPE_ID, PEOPLES_TOC_ID_ATT_TYPE_ID, POPULATION_TOC_ID_ATT_TYPE_ID, PRECIPITATION_TOC_ID_ATT_TYPE_ID,
					VEGETATION_TOC_ID_ATT_TYPE_ID };
			int[] attIds = { POLITICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID,
					PHYSICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID,
					LAND_USE_MAP_ASSEMBLY_ID_ATT_TYPE_ID, 
					PEOPLES_MAP_ASSEMBLY_ID_ATT_TYPE_ID, POPULATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID, PRECIPITATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID, VEGETATION_MAP_ASSEMBLY_ID_ATT_TYPE_ID };

			// A null theme from createTheme is skipped by addTheme, so a continent may end up with
			// only some of these seven themes.
			for (int i = 0; i < themeTypes.length; i++) {
				theme = this.createTheme(result.getAttributes(), themeTypes[i],
						euIds[i], attIds[i]);
				this.addTheme(result, theme);
			}

			return result;
		} catch (SQLException e) {
			_log.error("getContinent() failed", e);
			throw new ContentFactoryException(e);
		}

	}

	/**
	 * Gets the <code>Country</code> with the specified
	 * <code>CountryIdentifier</code>.
	 * 
	 * @param contentIdentifier
	 *            The country identifier.
	 * 
	 * @return The country.
	 * 
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	public Country getCountry(CountryIdentifier contentIdentifier)
			throws ContentFactoryException {
		Country result = new Country(contentIdentifier);
		try {
			populateGeogType(result);
			populateFootnotes(result);
			// Countries are the only geographies whose row notes are loaded here.
			populateRowNotes(result);
			/*
			 * Right now we have a special case for countries. We only populate
			 * political/physical themes. In an effort to keep the generic
			 * framework in place, this special case is hard-coded in this
			 * factory.
			 */
			Theme theme = this.createTheme(result.getAttributes(),
					Theme.POLITICAL, TOC_ID_ATT_TYPE_ID,
					POLITICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			theme = this.createTheme(result.getAttributes(), Theme.PHYSICAL,
					TOC_ID_ATT_TYPE_ID, PHYSICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			return result;
		} catch (SQLException e) {
			_log.error("failed to retrieve country", e);
			throw new ContentFactoryException(e);
		}

	}

	public State getState(StateIdentifier stateId)
			throws ContentFactoryException {
		State result = new State(stateId);
		try {
			populateGeogType(result);
			populateFootnotes(result);
			/*
			 * Right now we have a special case for states. We only populate
			 * political/physical/county themes. In an effort to keep the
			 * generic framework in place, this special case is hard-coded in
			 * this factory.
			 */
			Theme theme = this.createTheme(result.getAttributes(),
					Theme.POLITICAL, TOC_ID_ATT_TYPE_ID,
					POLITICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			theme = this.createTheme(result.getAttributes(), Theme.PHYSICAL,
					TOC_ID_ATT_TYPE_ID, PHYSICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			theme = this.createTheme(result.getAttributes(), Theme.COUNTY,
					TOC_ID_ATT_TYPE_ID, COUNTY_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);

			return result;
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		}
	}

	/**
	 * Gets the <code>Ocean</code> with the specified
	 * <code>OceanIdentifier</code>.
	 * 
	 * @param id
	 *            The ocean identifer.
	 * @return The ocean, or null.
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	public Ocean getOcean(OceanIdentifier id) throws ContentFactoryException {
		Ocean result = new Ocean(id);
		try {
			populateGeogType(result);
			populateFootnotes(result);
			Theme theme = this.createTheme(result.getAttributes(),
					Theme.PHYSICAL, TOC_ID_ATT_TYPE_ID,
					PHYSICAL_MAP_ASSEMBLY_ID_ATT_TYPE_ID);
			this.addTheme(result, theme);
			return result;
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		}
	}

	/**
	 * Generates a list of the currently populated <code>Continent</code>s.
	 * 
	 * @return A list of continent identifiers.
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	public List getContinentIdentifiers() throws ContentFactoryException {
		return this.getGeogIdsForGeogTypeIdentifier(CONTINENT_TYPE);
	}

	/**
	 * Generates a list of the currently populated <code>Ocean</code>s.
	 * 
	 * @return A list of ocean identifiers.
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	public List getOceanIdentifiers() throws ContentFactoryException {
		return this.getGeogIdsForGeogTypeIdentifier(OCEAN_TYPE);
	}

	/**
	 * Generates a list of all the populated countries.
	 * 
	 * @return A list of country identifiers.
	 * @exception ContentFactoryException
	 *                A content exception has occurred.
	 */
	public List getCountryIdentifiers() throws ContentFactoryException {
		return this.getGeogIdsForGeogTypeIdentifier(COUNTRY_TYPE);
	}

	/**
	 * Generates a list of all the populated states.
	 * 
	 * @return A list of state identifiers.
	 * @exception ContentFactoryException
	 *                A content exception has occurred.
	 */
	public List getStateIdentifiers() throws ContentFactoryException {
		return this.getGeogIdsForGeogTypeIdentifier(STATE_TYPE);
	}

	/**
	 * Generates a map of all states and their parent country.
	 * 
	 * @return a map where the key is the parent <code>CountryIdentifier</code>
	 *         and the value is a list of <code>StateIdentifier</code> objects.
	 * @exception ContentFactoryException
	 *                a wrapper around a database exception
	 */
	public Map getStateAndCountryMap() throws ContentFactoryException {
		return getStateAndCountryMap(getStateIdentifiers());
	}

	/**
	 * Creates a new atlas identifier based on the specified geographic id.
	 * 
	 * @param id
	 *            The system maintained unique atlas identifier.
	 * @return An atlas content identifier or the specific subtype, or null if
	 *         the atlas content is unavailable.
	 * @throws ContentFactoryException
	 *             A factory exception has occurred.
	 */
	public AtlasContentIdentifier createAtlasContentIdentifier(int id)
			throws ContentFactoryException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		AtlasContentIdentifier result = null;
		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(IDENT_SQL);
			stmt.setInt(1, id);
			rset = stmt.executeQuery();
			// The result stays null when no row exists for the id or the stored type is not
			// mapped.
			if (rset.next()) {
				int type = rset.getInt(2);
				String name = rset.getString(3);
				result = createAtlasContentIdentifier(id, type, name);
			}
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		} finally {
			if (rset != null)
				try {
					rset.close();
				} catch (Exception e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (Exception e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (Exception e) {
				}
		}

		return result;
	}

	/**
	 * Maps the geographic type identifier to a specific
	 * <code>AtlasContentIdentifier</code> subtype.
	 * 
	 * @param id
	 *            The system maintained unique atlas identifier.
	 * @param type
	 *            The atlas type identifer.
	 * @param name
	 *            The atlas content name.
	 * @return An atlas identifier or the specific subtype, or null if the match
	 *         cannot be made.
	 */
	protected AtlasContentIdentifier createAtlasContentIdentifier(int id,
			int type, String name) {
		AtlasContentIdentifier result = null;
		// Only types 1, 2, 4, 5 and 6 are mapped, and any other type yields null.
		switch (type) {
		case WORLD_TYPE:
			result = new WorldIdentifier(id, name);
			break;
		case CONTINENT_TYPE:
			result = new ContinentIdentifier(id, name);
			break;
		case OCEAN_TYPE:
			result = new OceanIdentifier(id, name);
			break;
		case COUNTRY_TYPE:
			result = new CountryIdentifier(id, name);
			break;
		case STATE_TYPE:
			result = new StateIdentifier(id, name);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Retrieves the geographic data for a <code>AbstractGeogType</code>. This
	 * method is intended to provide the common retrieval functionality required
	 * by the <code>getXXX</code> methods.
	 * 
	 * @param type
	 *            The geographic type data to retrieve. This parameter will be
	 *            populated with the data from the database.
	 * @throws SQLException
	 *             A database exception has occurred.
	 */
	protected void populateGeogType(AbstractGeogType type) throws SQLException {
		AtlasContentIdentifier id = type.getAtlasContentIdentifier();
		/*
		 * Populate the statistic attributes
		 */
		Map statAttrs = this.populateStatAttrs(type);
		// Non-statistic attributes are read into the map that createTheme and populateFootnotes
		// consult afterwards.
		this.populateAttrs(type, statAttrs);
		/*
		 * Clear the statAttr
		 */
		if (statAttrs != null) {
			statAttrs.clear();
			statAttrs = null;
		}
		/*
		 * Set the parent
		 */
		type.setParentIdentifier(this.getParentAtlasContentIdentifier(id));
	}

	/**
	 * generates a map object where the key is the parent country id, and the
	 * value is a list of states that are a member of the given country.
	 * 
	 * @param allstateidentifiers
	 *            a list of <code>StateIdentifier</code> objects
	 * 
	 * @return a map of <code>CountryIdentifier</code> key values and
	 *         <code>StateIdentifier</code> list values.
	 * 
	 * @exception ContentFactoryException
	 *                a wrapper for a database exception
	 */
	protected Map getStateAndCountryMap(List allstateidentifiers)
			throws ContentFactoryException {
		Map map = new HashMap();
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		Iterator statesiterator = null;
		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			statesiterator = allstateidentifiers.iterator();
			while (statesiterator.hasNext()) {
				StateIdentifier stateidentifier = (StateIdentifier) statesiterator
						.next();
				int stateId = stateidentifier.getId();
				// One connection serves all states, while a statement is prepared and closed for
				// each state. The finally block closes the last statement and result set again,
				// and closing an already closed JDBC object has no effect.
				stmt = conn.prepareStatement(PARENT_SQL);
				stmt.setInt(1, stateId);
				rset = stmt.executeQuery();
				/*
				 * Now fetch the parent country record
				 */
				while (rset.next()) {
					int id = rset.getInt(1);
					String countryname = rset.getString(3);
					// The parent is always built as a country whatever its stored geographic_type
					// is, because COUNTRY_TYPE is passed and that branch always yields a
					// CountryIdentifier.
					CountryIdentifier countryidentifier = (CountryIdentifier) createAtlasContentIdentifier(
							id, COUNTRY_TYPE, countryname);
					// Grouping relies on CountryIdentifier equality, and a state already listed
					// under a country is not added twice. States with no parent row are absent
					// from the map.
					if (map.containsKey(countryidentifier)) {
						List list = (List) map.get(countryidentifier);
						if (!list.contains(stateidentifier)) {
							list.add(stateidentifier);
						}
					} else {
						List temp = new ArrayList();
						temp.add(stateidentifier);
						map.put(countryidentifier, temp);
					}
				}
				stmt.clearParameters();

				if (rset != null)
					try {
						rset.close();
					} catch (Exception e) {
					}
				if (stmt != null)
					try {
						stmt.close();
					} catch (Exception e) {
					}
			}
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		} finally {
			if (rset != null)
				try {
					rset.close();
				} catch (Exception e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (Exception e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (Exception e) {
				}
		}

		return map;
	}

	/**
	 * Gets the geographic identifiers based on the geographic type identifier
	 * specified.
	 * 
	 * @param identifier
	 *            The type identifer specified by one of the constants contained
	 *            in this class.
	 * @return A list of geographic identifiers corresponding to the specified
	 *         type identifier.
	 * @throws ContentFactoryException
	 *             A content exception has occurred.
	 */
	protected List getGeogIdsForGeogTypeIdentifier(int identifier)
			throws ContentFactoryException {
		List result = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(ALL_FOR_TYPE_SQL);
			stmt.setInt(1, identifier);
			rset = stmt.executeQuery();
			// The list is empty, not null, when no geography has the type. Entries follow
			// ascending geographic id, and an entry is null only if the requested type is not one
			// of the mapped constants.
			result = new ArrayList();
			while (rset.next()) {
				int id = rset.getInt(1);
				int type = rset.getInt(2);
				String name = rset.getString(3);
				result.add(createAtlasContentIdentifier(id, type, name));
			}
		} catch (SQLException e) {
			throw new ContentFactoryException(e);
		} finally {
			if (rset != null)
				try {
					rset.close();
				} catch (Exception e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (Exception e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (Exception e) {
				}
		}

		return result;
	}

	/**
	 * Retrieves the parent atlas identifier.
	 * 
	 * @param child
	 *            The content from which the parent is sought.
	 * @return The parent content associated with the supplied content.
	 * @throws SQLException
	 *             A database exception has occurred.
	 */
	protected AtlasContentIdentifier getParentAtlasContentIdentifier(
			AtlasContentIdentifier child) throws SQLException {
		AtlasContentIdentifier result = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(PARENT_SQL);
			// SQLException is not wrapped here. The public get methods turn it into
			// ContentFactoryException.
			stmt.setInt(1, child.getId());
			rset = stmt.executeQuery();
			// When no row is found there is no parent, and the result stays null.
			if (rset.next()) {
				int id = rset.getInt(1);
				int type = rset.getInt(2);
				String name = rset.getString(3);
				result = createAtlasContentIdentifier(id, type, name);
			}
			// The first parent row is kept and a second one only logs a warning. PARENT_SQL has no
			// ORDER BY, so the database decides which row comes first.
			if (rset.next()) {
				_log.warn("Execpted exactly one parent for " + child
						+ " but found at least 2");
			}
		} finally {
			if (rset != null)
				try {
					rset.close();
				} catch (Exception e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (Exception e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (Exception e) {
				}
		}

		return result;
	}

	/**
	 * Populates the <code>Map</code> of attributes for the geographic type.
	 * 
	 * @param geog
	 *            The geographic object.
	 * @throws SQLException
	 *             A database error has occurred.
	 */
	protected void populateAttrs(AbstractGeogType geog, Map statAttrs)
			throws SQLException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		AtlasContentIdentifier id = geog.getAtlasContentIdentifier();
		try {

			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(ATTR_SQL);
			stmt.setInt(1, id.getId());
			rset = stmt.executeQuery();
			while (rset.next()) {
				int attrId = rset.getInt("geographic_attribute_id");
				String desc = rset.getString("description");
				String typeCode = rset.getString("classification_code");
				// JDBC column label lookup is case-insensitive, so "value" matches the quoted
				// VALUE column.
				String value = rset.getString("value");
				int type = rset.getInt("attribute_type_id");
				// Rows whose classification code is STATISTIC go to the statistics map and all
				// others go to the attributes map. Both maps are keyed by attribute type id, so a
				// later row of the same type replaces an earlier one. A null classification code
				// throws NullPointerException here.
				if (typeCode.equals("STATISTIC")) {
					AtlasStatistic att = new AtlasStatistic(attrId);
					att.setAttributeDesc(desc);
					att.setValue(value);
					att.setTypeId(type);
					// The year range is looked up by geographic attribute id with an Integer key.
					// populateStatAttrs must key its map by the same boxed value, or no statistic
					// gets its years.
					StatisticAttribute stat = (StatisticAttribute) statAttrs
							.get(new Integer(att.getId()));
					if (stat != null) {
						att.setYearLow(stat.getYearLow());
						att.setYearHigh(stat.getYearHigh());
					}
					geog.getStatistics().put(new Integer(type), att);
				} else {
					ProfileAttribute att = this.createProfileAttribute(attrId,
							desc, value, type);
					/*
					 * Perhaps this should be stored in a 2nd map, or attributes
					 * need be categorized in such a way that all "default"
					 * attributes have higher negative integers.
					 */
					geog.getAttributes().put(new Integer(type), att);
				}
				/*
				 * handle the special case attributes.
				 */
				if (type == OFFICIAL_NAME_ATT_TYPE_ID) {
					// An official name attribute overwrites the geography's name.
					geog.setName(value);
				} else if (type == FLAG_ASSET_ID_ATT_TYPE_ID
						&& geog instanceof FlagGeogType) {
					Flag flag = new Flag();
					// Flag asset ids and flag history TOC ids must be numeric. They are applied
					// only to FlagGeogType instances; other geographies keep them only in the
					// attributes map.
					flag.setFlagAssetId(Integer.parseInt(value));
					((FlagGeogType) geog).setFlag(flag);
				} else if (type == FLAG_HISTORY_TOC_ATT_TYPE_ID
						&& geog instanceof FlagGeogType) {
					((FlagGeogType) geog).setFlagHistoryTocId(Integer
							.parseInt(value));
				}
			}
		} finally {
			if (rset != null)
				try {
					rset.close();
				} catch (Exception e) {
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (Exception e) {
				}
			if (conn != null)
				try {
					conn.close();
				} catch (Exception e) {
				}
		}
	}

	/**
	 * Populates the map of statistical attributes.
	 * 
	 * @param geog
	 *            the geographic object being populated.
	 * 
	 * @return a <code>Map</code> containing all the statistic attributes,
	 *         keyed by geographic attribute id.
	 * 
	 * @throws SQLException
	 *             a database error has occurred.
	 */
	protected Map populateStatAttrs(AbstractGeogType geog) throws SQLException {
		Map statAttrs = new HashMap();
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(STATISTIC_ATTR_SQL);
			rs = stmt.executeQuery();

			while (rs.next()) {
				StatisticAttribute attr = new StatisticAttribute();
				attr.setGeographicAttrId(rs.getInt("geographic_attribute_id"));
				attr.setYearLow(rs.getInt("year_low"));
				attr.setYearHigh(rs.getInt("year_high"));
				// Keys must be Integer values equal to the geographic attribute id, to match the
				// lookup in populateAttrs.
				statAttrs.put(attr.getGeographicAttrId(), attr);
			}

			return statAttrs;
		} finally {
			// As in getArticleId, a resource that never opened makes close throw, and the catch
			// ignores it.
			try {
				rs.close();
			} catch (Exception e) {
			}
			try {
				stmt.close();
			} catch (Exception e) {
			}
			try {
				conn.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Iterates the attributes of the geographic type and applies the
	 * appropriate footnotes.
	 * 
	 * @param geog
	 *            The atlas content from which to retrieve the associated
	 *            footnotes.
	 * @throws SQLException
	 *             A database error has occurred.
	 */
	protected void populateFootnotes(GeogType geog) throws SQLException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;

		String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
		try {
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(FOOTNOTE_SQL);
			stmt.setInt(1, geog.getAtlasContentIdentifier().getId());
			rset = stmt.executeQuery();
			while (rset.next()) {
				Integer attrId = new Integer(rset.getInt(1));
				int footnoteId = rset.getInt(2);
				String description = rset.getString(3);
				Footnote note = new Footnote(footnoteId, description);

				// FOOTNOTE_SQL returns attribute type ids, which are the keys of both attribute
				// maps, so this must run after populateGeogType has filled them. The attributes
				// map is checked first. A footnote whose type has no entry in either map is
				// dropped.
				ProfileAttribute attr = (ProfileAttribute) geog.getAttributes()
						.get(attrId);
				if (attr == null) {
					// Entries of the statistics map are cast to ProfileAttribute here as well.
					attr = (ProfileAttribute) geog.getStatistics().get(attrId);
				}
				if (attr != null) {
					attr.getFootnotes().add(note);
				}
			}

		} finally {
			if (rset != null) {
				try {
					rset.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Reads the row notes of the geographic object from the database and adds
	 * them to it.
	 * 
	 * @param geog
	 *            a geography object such as a country or continent
	 * @exception SQLException
	 *                an exception resulting from database communication
	 */
	protected void populateRowNotes(GeogType geog) throws SQLException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;

		String dbURL = AtlasConfigurator.getInstance().getAtlasDbURL();
		try {
			conn = DriverManager.getConnection(dbURL);
			stmt = conn.prepareStatement(ROWNOTE_SQL);
			stmt.setInt(1, geog.getAtlasContentIdentifier().getId());
			rset = stmt.executeQuery();
			// Indexes start at 1 and increase by one for each row, in result order.
			int idx = 1; // index values used to order row notes.
			while (rset.next()) {
				String text = rset.getString(2);
				RowNote note = new RowNote(idx, text);
				geog.getRownotes().add(note);

				idx++;
			}

		} finally {
			if (rset != null) {
				try {
					rset.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}

	}

	/**
	 * Creates a <code>Theme</code> based on the supplied profile attributes.
	 * The effect of this method is to interrogate the values from the attributes
	 * parameter and use them to populate the bean returned as the result.
	 * <p>
	 * If either attribute identifier (<code>editUnitTypeId</code> and
	 * <code>mapAssemblyTypeId</code>) cannot be found, this method will return
	 * a null result.
	 * </p>
	 * 
	 * @param attrs
	 *            The <code>Map</code> that contains the profile attributes for
	 *            a particular <code>AbstractGeogType</code>.
	 * @param themeType
	 *            The type of the theme to create.
	 * @param editUnitTypeId
	 *            The identifier representing an edit unit in the supplied map.
	 * @param mapAssemblyTypeId
	 *            The identifier representing map assembly id in the supplied
	 *            map.
	 * @return An instance of the <code>Theme</code> populated with the data
	 *         from the supplied attribute map.
	 */
	protected Theme createTheme(Map attrs, Object themeType,
			int editUnitTypeId, int mapAssemblyTypeId) {
		Theme result = null;
		// Example: with 7 -> "1234" and 23 -> "5678" in attrs, createTheme(attrs, Theme.POLITICAL,
		// 7, 23) returns a Theme with edit unit 1234 and a MapBean whose map assembly id is 5678.
		// Both values must parse as int. A NumberFormatException is not caught and passes through
		// the get methods, which wrap only SQLException.
		ProfileAttribute eu = (ProfileAttribute) attrs.get(new Integer(
				editUnitTypeId));
		ProfileAttribute asm = (ProfileAttribute) attrs
				.get(new Integer(mapAssemblyTypeId));
		if (eu != null && asm != null) {
			int editUnitId = Integer.parseInt(eu.getValue());
			int mapAssemblyId = Integer.parseInt(asm.getValue());
			MapBean bean = new MapBean();
			bean.setMapAssemblyId(mapAssemblyId);
			result = new Theme(themeType, editUnitId, bean);
		}
		return result;
	}

	/**
	 * Creates a new asset attribute popuated with the supplied parameters.
	 * 
	 * @param id
	 *            The system-maintained identifier.
	 * @param desc
	 *            The attribute description/name
	 * @param value
	 *            The attribute value
	 * @param typeId
	 *            The atlas attribute type id.
	 * @return An instance of ProfileAttribute populated with the supplied
	 *         values.
	 */
	protected ProfileAttribute createProfileAttribute(int id, String desc,
			String value, int typeId) {
		ProfileAttribute att = new ProfileAttribute(id);
		att.setAttributeDesc(desc);
		att.setValue(value);
		att.setTypeId(typeId);
		return att;
	}

	/**
	 * Adds the theme to the geographic object if it is not null.
	 * 
	 * @param result
	 *            the geographic object receiving the theme
	 * @param theme
	 *            the theme to add, may be null
	 */
	private void addTheme(AbstractGeogType result, Theme theme) {
		// createTheme returns null when either attribute is missing, and such themes are skipped.
		if (null != theme) {
			result.addTheme(theme);
		}
	}

}
