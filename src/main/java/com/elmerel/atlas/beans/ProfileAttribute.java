package com.elmerel.atlas.beans;

import java.util.ArrayList;
import java.util.List;

public class ProfileAttribute
{
  //
  // Constructor
  //

  /**
   * @param id the geographic attribute id
   */
  public ProfileAttribute( int id )
  {
    _id = id;
  }


  //
  // Public Methods
  //

  public int getId()
  {
    return _id;
  }

  public String getAttributeDesc()
  {
    return _attributeDesc;
  }
  public void setAttributeDesc( String attributeDesc )
  {
    _attributeDesc = attributeDesc;
  }

  public String getValue()
  {
    return _value;
  }
  public void setValue( String value )
  {
    _value = value;
  }

  /**
   * The attribute type id, as in geographic_attr_type_codes.
   */
  public int getTypeId()
  {
    return _typeId;
  }
  public void setTypeId( int typeId )
  {
    _typeId = typeId;
  }

  /**
   * The footnotes of this attribute, a List of Footnote that starts empty.
   */
  public List getFootnotes()
  {
    return _footnotes;
  }
  public void setFootnotes( List footnotes )
  {
    _footnotes = footnotes;
  }


  //
  // Data Members
  //

  private int _id;
  private String _attributeDesc;
  private String _value;
  private int _typeId;
  private List _footnotes = new ArrayList();
}
