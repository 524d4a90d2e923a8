/*
 * Holds a single extension attribute of a document as a name plus content of any type. Both can be
 * read and written through typed accessors or by field name via get and set, with unknown keys
 * going to a per-instance Hashtable. FIELDS and getFieldValues list the two declared fields in the
 * same order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document Extend Attribute", description = "Document Extend Attribute")
public class DocXtnAtrbtIO implements IValueObject {

	/**
	Extend Attribute Name
	*/
	private String xtnAtrbtNm;

	public void setXtnAtrbtNm(String xtnAtrbtNm) {
		this.xtnAtrbtNm = xtnAtrbtNm;
	}

	public String getXtnAtrbtNm() {
		return xtnAtrbtNm;
	}

	/**
	Extend Attribute Content
	*/
	private Object xtnAtrbtCntnt;

	public void setXtnAtrbtCntnt(Object xtnAtrbtCntnt) {
		this.xtnAtrbtCntnt = xtnAtrbtCntnt;
	}

	public Object getXtnAtrbtCntnt() {
		return xtnAtrbtCntnt;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$  = new java.util.Hashtable<String, Object>();
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("xtnAtrbtNm", String.class);
		temp.put("xtnAtrbtCntnt", Object.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public Object get(String key) {
		// Only xtnAtrbtNm and xtnAtrbtCntnt are matched by hash code. Any other key, including one
		// that differs only in case, is looked up in the side table.
		switch (key.hashCode()) {
			case -1895002242 : // xtnAtrbtNm
				return getXtnAtrbtNm();
			case -971666736 : // xtnAtrbtCntnt
				return getXtnAtrbtCntnt();
		}
		
		if(this.$$_tempValueMap_$$.containsKey(key)) {
			return this.$$_tempValueMap_$$.get(key);
		}
		return null;
	}

	public void set(String key, Object value) {
		switch (key.hashCode()) {
			case -1895002242 : // xtnAtrbtNm
				// Content accepts any object, but the name must be a String or null, or the cast
				// throws ClassCastException.
				setXtnAtrbtNm((String)value);
				break;
			case -971666736 : // xtnAtrbtCntnt
				setXtnAtrbtCntnt(value);
				break;
			default :
				// A null value here makes Hashtable throw NullPointerException.
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		map.put("xtnAtrbtNm", getXtnAtrbtNm());
		map.put("xtnAtrbtCntnt", getXtnAtrbtCntnt());
		return map;
	}

}
