/*
 * Records one document print: docIssueId, prntDt and prntHms as strings, rePrntYn, prntWayTpCd,
 * and the transformed document both as the string trnsfrmDocCntnt and as the untyped
 * trnsfrmDocObjCntnt. Typed accessors and the key-based IValueObject methods read and write the
 * same seven fields, while any other key lands in a private side map. FIELDS and getFieldValues
 * keep the declared order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document Print", description="Document Print")
public class DocPrntIO implements IValueObject {
	private String docIssueId;
	private String prntDt;
	private String prntHms;
	/**
	 * Stored as given; nothing in this class checks which values it takes.
	 */
	private String rePrntYn;
	private String prntWayTpCd;
	private String trnsfrmDocCntnt;
	/**
	 * Declared as Object, so it can hold a value of any type, and FIELDS lists Object.class for
	 * it.
	 */
	private Object trnsfrmDocObjCntnt;
	public void setDocIssueId(String docIssueId) {
		this.docIssueId = docIssueId;
	}
	public String getDocIssueId() {
		return docIssueId;
	}
	public void setPrntDt(String prntDt) {
		this.prntDt = prntDt;
	}
	public String getPrntDt() {
		return prntDt;
	}
	public void setPrntHms(String prntHms) {
		this.prntHms = prntHms;
	}
	public String getPrntHms() {
		return prntHms;
	}
	public void setRePrntYn(String rePrntYn) {
		this.rePrntYn = rePrntYn;
	}
	public String getRePrntYn() {
		return rePrntYn;
	}
	public void setPrntWayTpCd(String prntWayTpCd) {
		this.prntWayTpCd = prntWayTpCd;
	}
	public String getPrntWayTpCd() {
		return prntWayTpCd;
	}
	public void setTrnsfrmDocCntnt(String trnsfrmDocCntnt) {
		this.trnsfrmDocCntnt = trnsfrmDocCntnt;
	}
	public String getTrnsfrmDocCntnt() {
		return trnsfrmDocCntnt;
	}
	public void setTrnsfrmDocObjCntnt(Object trnsfrmDocObjCntnt) {
		this.trnsfrmDocObjCntnt = trnsfrmDocObjCntnt;
	}
	public Object getTrnsfrmDocObjCntnt() {
		return trnsfrmDocObjCntnt;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("docIssueId", String.class);
		temp.put("prntDt", String.class);
		temp.put("prntHms", String.class);
		temp.put("rePrntYn", String.class);
		temp.put("prntWayTpCd", String.class);
		temp.put("trnsfrmDocCntnt", String.class);
		temp.put("trnsfrmDocObjCntnt", Object.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		switch (key) {
			case "docIssueId":
				return getDocIssueId();
			case "prntDt":
				return getPrntDt();
			case "prntHms":
				return getPrntHms();
			case "rePrntYn":
				return getRePrntYn();
			case "prntWayTpCd":
				return getPrntWayTpCd();
			case "trnsfrmDocCntnt":
				return getTrnsfrmDocCntnt();
			case "trnsfrmDocObjCntnt":
				return getTrnsfrmDocObjCntnt();
			default:
				// An undeclared name never reaches the typed fields. Its get returns null unless
				// set stored it in the side map.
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
			case "docIssueId":
				setDocIssueId((String) value);
				break;
			case "prntDt":
				setPrntDt((String) value);
				break;
			case "prntHms":
				setPrntHms((String) value);
				break;
			case "rePrntYn":
				setRePrntYn((String) value);
				break;
			case "prntWayTpCd":
				setPrntWayTpCd((String) value);
				break;
			case "trnsfrmDocCntnt":
				// Any non-String value given under this key throws ClassCastException, whereas
				// trnsfrmDocObjCntnt accepts any type.
				setTrnsfrmDocCntnt((String) value);
				break;
			case "trnsfrmDocObjCntnt":
				// Passed through without a cast, unlike every other case in this switch, so no
				// value raises ClassCastException for this key.
				setTrnsfrmDocObjCntnt(value);
				break;
			default:
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("docIssueId", getDocIssueId());
		map.put("prntDt", getPrntDt());
		map.put("prntHms", getPrntHms());
		map.put("rePrntYn", getRePrntYn());
		map.put("prntWayTpCd", getPrntWayTpCd());
		map.put("trnsfrmDocCntnt", getTrnsfrmDocCntnt());
		// The Object field goes into the map as the same reference, so changes made inside that
		// object through the returned map are seen by this instance too.
		map.put("trnsfrmDocObjCntnt", getTrnsfrmDocObjCntnt());
		return map;
	}

}
