-- A small sample atlas. Attribute values that are ids follow one pattern: the attribute type
-- followed by the geographic id in three digits (France, 70: edit unit 7070, political map
-- assembly 23070, EB toc 97070).
INSERT INTO geography (geographic_id, geographic_type, name, parent_geographic_id) VALUES
  (1, 1, 'World', NULL),
  (2, 2, 'Africa', 1),
  (3, 2, 'Europe', 1),
  (4, 2, 'Australia', 1),
  (5, 2, 'North America', 1),
  (6, 6, 'Atlantic Ocean', 1),
  (18, 4, 'Australia', 4),
  (70, 4, 'France', 3),
  (74, 4, 'Georgia', 3),
  (83, 4, 'Guinea-Bissau', 2),
  (204, 4, 'United States', 5),
  (215, 5, 'New South Wales', 18),
  (216, 5, 'Northern Territory', 18),
  (249, 5, 'Georgia', 204);

INSERT INTO geographic_attr_type_codes (attribute_type_id, description, classification_code) VALUES
  (1, 'Place', 'ATTRIBUTE'),
  (3, 'Locator asset id', 'ATTRIBUTE'),
  (4, 'EB article id', 'ATTRIBUTE'),
  (6, 'EB map assembly id', 'ATTRIBUTE'),
  (7, 'EB edit unit id', 'ATTRIBUTE'),
  (9, 'Land use EB edit unit id', 'ATTRIBUTE'),
  (10, 'Flag asset id', 'ATTRIBUTE'),
  (11, 'Flag history edit unit id', 'ATTRIBUTE'),
  (12, 'Land use EB map assembly id', 'ATTRIBUTE'),
  (13, 'Peoples EB edit unit id', 'ATTRIBUTE'),
  (14, 'Peoples EB map assembly id', 'ATTRIBUTE'),
  (15, 'Population EB edit unit id', 'ATTRIBUTE'),
  (16, 'Population map assembly id', 'ATTRIBUTE'),
  (17, 'Precipitation EB edit unit id', 'ATTRIBUTE'),
  (18, 'Precipitation map assembly id', 'ATTRIBUTE'),
  (19, 'Vegetation EB edit unit id', 'ATTRIBUTE'),
  (20, 'Vegetation map assembly id', 'ATTRIBUTE'),
  (22, 'Profile edit unit id', 'ATTRIBUTE'),
  (23, 'EB political map assembly id', 'ATTRIBUTE'),
  (24, 'EB physical map assembly id', 'ATTRIBUTE'),
  (25, 'Official name', 'ATTRIBUTE'),
  (27, 'EB county map assembly id', 'ATTRIBUTE'),
  (30, 'Seal asset id', 'ATTRIBUTE'),
  (32, 'Flower asset id', 'ATTRIBUTE'),
  (37, 'Capital', 'ATTRIBUTE'),
  (44, 'Population', 'STATISTIC'),
  (70, 'Active duty military personnel', 'STATISTIC'),
  (96, 'EBK toc id', 'ATTRIBUTE'),
  (97, 'EB toc id', 'ATTRIBUTE'),
  (98, 'EBI toc id', 'ATTRIBUTE'),
  (99, 'EBK article id', 'ATTRIBUTE'),
  (100, 'EBI article id', 'ATTRIBUTE');

INSERT INTO geographic_attributes (geographic_attribute_id, geographic_id, attribute_type_id, "VALUE") VALUES
  (1, 1, 1, 'World'),
  (2, 1, 7, '7001'),
  (3, 1, 6, '6001'),
  (4, 2, 1, 'Africa'),
  (5, 3, 1, 'Europe'),
  (6, 3, 4, '4003'),
  (7, 3, 7, '7003'),
  (8, 3, 23, '23003'),
  (9, 3, 24, '24003'),
  (10, 3, 9, '9003'),
  (11, 3, 12, '12003'),
  (12, 3, 13, '13003'),
  (13, 3, 14, '14003'),
  (14, 3, 15, '15003'),
  (15, 3, 16, '16003'),
  (16, 3, 17, '17003'),
  (17, 3, 18, '18003'),
  (18, 3, 19, '19003'),
  (19, 4, 1, 'Australia'),
  (20, 4, 4, '4004'),
  (21, 4, 7, '7004'),
  (22, 4, 23, '23004'),
  (23, 5, 1, 'North America'),
  (24, 6, 1, 'Atlantic Ocean'),
  (25, 6, 7, '7006'),
  (26, 6, 24, '24006'),
  (27, 18, 1, 'Australia'),
  (28, 18, 4, '4018'),
  (29, 18, 25, 'Commonwealth of Australia'),
  (30, 18, 44, '20,264,000'),
  (31, 18, 7, '7018'),
  (32, 18, 23, '23018'),
  (33, 70, 1, 'France'),
  (34, 70, 25, 'French Republic'),
  (35, 70, 4, '4070'),
  (36, 70, 99, '99070'),
  (37, 70, 100, '100070'),
  (38, 70, 96, '96070'),
  (39, 70, 97, '97070'),
  (40, 70, 98, '98070'),
  (41, 70, 3, '3070'),
  (42, 70, 10, '10070'),
  (43, 70, 11, '11070'),
  (44, 70, 30, '30070'),
  (45, 70, 32, '32070'),
  (46, 70, 22, '22070'),
  (47, 70, 7, '7070'),
  (48, 70, 23, '23070'),
  (49, 70, 24, '24070'),
  (50, 70, 37, 'Paris'),
  (51, 70, 44, '61,045,000'),
  (52, 70, 70, '259,050'),
  (53, 74, 1, 'Georgia'),
  (54, 83, 1, 'Guinea-Bissau'),
  (55, 204, 1, 'United States'),
  (56, 215, 1, 'New South Wales'),
  (57, 215, 7, '7215'),
  (58, 215, 23, '23215'),
  (59, 215, 24, '24215'),
  (60, 215, 27, '27215'),
  (61, 216, 1, 'Northern Territory'),
  (62, 216, 7, '7216'),
  (63, 216, 23, '23216'),
  (64, 216, 24, '24216'),
  (65, 249, 1, 'Georgia');

INSERT INTO statistic_attributes (geographic_attribute_id, year_low, year_high) VALUES
  (51, 2006, 2006),
  (52, 2005, 2006);

INSERT INTO footnotes_atlas (footnote_id, "TEXT") VALUES
  (1, 'Estimate for 1 January.'),
  (2, 'Seat of government.'),
  (3, 'Includes the overseas departments.'),
  (4, 'Excludes the overseas collectivities.'),
  (5, 'Conventional boundary along the Ural Mountains.');

INSERT INTO geographic_attr_footnotes_map (geographic_id, attribute_type_id, footnote_id) VALUES
  (70, 44, 1),
  (70, 37, 2),
  (3, 1, 5);

INSERT INTO geography_footnotes_map (geographic_id, footnote_id) VALUES
  (70, 3),
  (70, 4);

INSERT INTO attribute_category (category_id, category_name) VALUES
  (1, 'Demography'),
  (2, 'Military');

INSERT INTO attribute_type_category (attribute_type_id, category_id, category_sort_order, attribute_type_sort_order) VALUES
  (44, 1, 1, 1),
  (70, 2, 2, 1);

INSERT INTO profiles (edit_unit_id, geographic_id) VALUES
  (22070, 70);

INSERT INTO oecx_article (article_id, article_type_id, xml_content) VALUES
  (55070, 55, '<title>France</title>
<p>France is a country of western
Europe.</p>');

INSERT INTO oecx_toc (toc_id, article_id) VALUES
  (5570, 55070);

INSERT INTO oecx_euid_toc_lookups (edit_unit_id, article_id) VALUES
  ('22070', 55070);
