/*
 * Bundles the five string fields for a document preview: docCntnt, lngCd, prntWayTpCd,
 * docStylesheetUrl and docStylesheetCntnt. The typed accessors and the name-based get, set and
 * getFieldValues share these same fields, so a value set by key is visible to the getter, and the
 * reverse. Unknown keys are parked in a private side map that only get can read back.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "preview documen io", description="preview documen io")
public class DocPreviewIO implements IValueObject {
	private String docCntnt;
	private String lngCd;
	private String prntWayTpCd;
	/**
	 * Held as a plain string with no parsing or checks. Either stylesheet field may be set, both
	 * or neither, since nothing here ties them together.
	 */
	private String docStylesheetUrl;
	private String docStylesheetCntnt;
	public void setDocCntnt(String docCntnt) {
		this.docCntnt = docCntnt;
	}
	public String getDocCntnt() {
		return docCntnt;
	}
	public void setLngCd(String lngCd) {
		this.lngCd = lngCd;
	}
	public String getLngCd() {
		return lngCd;
	}
	public void setPrntWayTpCd(String prntWayTpCd) {
		this.prntWayTpCd = prntWayTpCd;
	}
	public String getPrntWayTpCd() {
		return prntWayTpCd;
	}
	public void setDocStylesheetUrl(String docStylesheetUrl) {
		this.docStylesheetUrl = docStylesheetUrl;
	}
	public String getDocStylesheetUrl() {
		return docStylesheetUrl;
	}
	public void setDocStylesheetCntnt(String docStylesheetCntnt) {
		this.docStylesheetCntnt = docStylesheetCntnt;
	}
	public String getDocStylesheetCntnt() {
		return docStylesheetCntnt;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	/**
	 * Built once in the static initializer. Its values record each field's declared class, all
	 * String here, and the map rejects later changes.
	 */
	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("docCntnt", String.class);
		temp.put("lngCd", String.class);
		temp.put("prntWayTpCd", String.class);
		temp.put("docStylesheetUrl", String.class);
		temp.put("docStylesheetCntnt", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		switch (key) {
			case "docCntnt":
				return getDocCntnt();
			case "lngCd":
				return getLngCd();
			case "prntWayTpCd":
				return getPrntWayTpCd();
			case "docStylesheetUrl":
				return getDocStylesheetUrl();
			case "docStylesheetCntnt":
				return getDocStylesheetCntnt();
			default:
				if(this.$$_tempValueMap_$$.containsKey(key)) {
					return this.$$_tempValueMap_$$.get(key);
				}else {
						return null;
				}
		}
	}

	@Override
	public void set(String key, Object value) {
		switch (key) {
			case "docCntnt":
				setDocCntnt((String) value);
				break;
			case "lngCd":
				setLngCd((String) value);
				break;
			case "prntWayTpCd":
				setPrntWayTpCd((String) value);
				break;
			case "docStylesheetUrl":
				setDocStylesheetUrl((String) value);
				break;
			case "docStylesheetCntnt":
				setDocStylesheetCntnt((String) value);
				break;
			default:
				// A later set with the same unknown key replaces the earlier value.
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("docCntnt", getDocCntnt());
		map.put("lngCd", getLngCd());
		map.put("prntWayTpCd", getPrntWayTpCd());
		map.put("docStylesheetUrl", getDocStylesheetUrl());
		map.put("docStylesheetCntnt", getDocStylesheetCntnt());
		return map;
	}

}
