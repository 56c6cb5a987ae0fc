-- The atlas tables, with the columns that the library's SQL reads.
CREATE TABLE geography (
  geographic_id INTEGER PRIMARY KEY,
  geographic_type INTEGER NOT NULL,
  name VARCHAR(255) NOT NULL,
  parent_geographic_id INTEGER
);

CREATE TABLE geographic_attr_type_codes (
  attribute_type_id INTEGER PRIMARY KEY,
  description VARCHAR(255),
  classification_code VARCHAR(20) NOT NULL
);

CREATE TABLE geographic_attributes (
  geographic_attribute_id INTEGER PRIMARY KEY,
  geographic_id INTEGER NOT NULL,
  attribute_type_id INTEGER NOT NULL,
  "VALUE" VARCHAR(4000)
);

CREATE TABLE statistic_attributes (
  geographic_attribute_id INTEGER PRIMARY KEY,
  year_low INTEGER,
  year_high INTEGER
);

CREATE TABLE footnotes_atlas (
  footnote_id INTEGER PRIMARY KEY,
  "TEXT" VARCHAR(4000)
);

CREATE TABLE geographic_attr_footnotes_map (
  geographic_id INTEGER NOT NULL,
  attribute_type_id INTEGER NOT NULL,
  footnote_id INTEGER NOT NULL
);

CREATE TABLE geography_footnotes_map (
  geographic_id INTEGER NOT NULL,
  footnote_id INTEGER NOT NULL
);

CREATE TABLE attribute_category (
  category_id INTEGER PRIMARY KEY,
  category_name VARCHAR(255)
);

CREATE TABLE attribute_type_category (
  attribute_type_id INTEGER NOT NULL,
  category_id INTEGER NOT NULL,
  category_sort_order INTEGER,
  attribute_type_sort_order INTEGER
);

CREATE TABLE profiles (
  edit_unit_id INTEGER PRIMARY KEY,
  geographic_id INTEGER
);

CREATE TABLE oecx_toc (
  toc_id INTEGER PRIMARY KEY,
  article_id INTEGER NOT NULL
);

CREATE TABLE oecx_article (
  article_id INTEGER PRIMARY KEY,
  article_type_id INTEGER NOT NULL,
  xml_content CLOB
);

-- edit_unit_id is text, as the "VALUE" of geographic_attributes that it is joined to.
CREATE TABLE oecx_euid_toc_lookups (
  edit_unit_id VARCHAR(20) NOT NULL,
  article_id INTEGER NOT NULL
);
