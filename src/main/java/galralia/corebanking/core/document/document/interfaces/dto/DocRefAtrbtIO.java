/*
 * Carries one reference attribute of a document: the document id, the variable name and code of
 * the referenced object, and the attribute's name and value. Each field can be read and written
 * through its typed getter and setter, or by its name through get and set. Those two methods route
 * a key to the matching accessor by the key's hash code, and keep any key that matches no field in
 * a per-instance side table. FIELDS and getFieldValues list the declared names in one fixed order,
 * giving types and current values respectively.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document Reference Attribute", description = "Document Reference Attribute")
public class DocRefAtrbtIO implements IValueObject {

	/**
	Document ID
	*/
	private String docId;

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return docId;
	}

	/**
	Reference Object Variable Name
	*/
	private String refObjVarNm;

	public void setRefObjVarNm(String refObjVarNm) {
		this.refObjVarNm = refObjVarNm;
	}

	public String getRefObjVarNm() {
		return refObjVarNm;
	}

	/**
	Reference Object Code
	*/
	private String refObjCd;

	public void setRefObjCd(String refObjCd) {
		this.refObjCd = refObjCd;
	}

	public String getRefObjCd() {
		return refObjCd;
	}

	/**
	Reference Attribute Name
	*/
	private String refAtrbtNm;

	public void setRefAtrbtNm(String refAtrbtNm) {
		this.refAtrbtNm = refAtrbtNm;
	}

	public String getRefAtrbtNm() {
		return refAtrbtNm;
	}

	/**
	Reference Attribute Value
	*/
	private Object refAtrbtVal;

	/**
	 * Typed as Object, so set passes any value through here with no cast.
	 */
	public void setRefAtrbtVal(Object refAtrbtVal) {
		this.refAtrbtVal = refAtrbtVal;
	}

	public Object getRefAtrbtVal() {
		return refAtrbtVal;
	}

	/**
	 * Holds values stored under keys that name no declared field; Hashtable rejects null values,
	 * so a null value for such a key fails in set.
	 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$  = new java.util.Hashtable<String, Object>();
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		// LinkedHashMap keeps insertion order, so iterating FIELDS gives docId first and
		// refAtrbtVal last. Wrapping it unmodifiable stops changes after class load.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docId", String.class);
		temp.put("refObjVarNm", String.class);
		temp.put("refObjCd", String.class);
		temp.put("refAtrbtNm", String.class);
		temp.put("refAtrbtVal", Object.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public Object get(String key) {
		// Dispatch uses key.hashCode() alone, so a null key throws NullPointerException before any
		// lookup.
		switch (key.hashCode()) {
			case 95756403 : // docId
				return getDocId();
			case -897555902 : // refObjVarNm
				return getRefObjVarNm();
			case -743371035 : // refObjCd
				return getRefObjCd();
			case -431488835 : // refAtrbtNm
				return getRefAtrbtNm();
			case -491244573 : // refAtrbtVal
				return getRefAtrbtVal();
		}
		
		// Reached only for keys that match no field. A key never passed to set returns null, the
		// same as a declared field that is unset.
		if(this.$$_tempValueMap_$$.containsKey(key)) {
			return this.$$_tempValueMap_$$.get(key);
		}
		return null;
	}

	public void set(String key, Object value) {
		switch (key.hashCode()) {
			case 95756403 : // docId
				// A non-String value for a String field throws ClassCastException here; null
				// passes and clears the field.
				setDocId((String)value);
				break;
			case -897555902 : // refObjVarNm
				setRefObjVarNm((String)value);
				break;
			case -743371035 : // refObjCd
				setRefObjCd((String)value);
				break;
			case -431488835 : // refAtrbtNm
				setRefAtrbtNm((String)value);
				break;
			case -491244573 : // refAtrbtVal
				setRefAtrbtVal(value);
				break;
			default :
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	/**
	 * Builds a fresh map on each call, so changes to it do not reach this object; side-table
	 * entries are left out.
	 */
	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		map.put("docId", getDocId());
		map.put("refObjVarNm", getRefObjVarNm());
		map.put("refObjCd", getRefObjCd());
		map.put("refAtrbtNm", getRefAtrbtNm());
		map.put("refAtrbtVal", getRefAtrbtVal());
		return map;
	}

}
