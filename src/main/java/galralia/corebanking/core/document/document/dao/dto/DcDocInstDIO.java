/*
 * Holds one document's dates, content text, stylesheet reference and last-change stamp for an
 * institution. Typed setters and getters store each field. get and set reach the same fields by
 * string key, switching on the key's hash, and send unknown keys to a per-instance Hashtable.
 * FIELDS records each declared field's name and type in declaration order, and getFieldValues
 * returns a new ordered map of the current values in that same order.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Institution Detail", description = "Document Institution Detail")
public class DcDocInstDIO implements IValueObject {
	
	private String instCd; // 기관코드
	private String docId; // 문서번호
	/**
	 * Dates are plain Strings here, so nothing in this class checks their format or that the start
	 * comes before the end.
	 */
	private String efctvStartDt; // 유효시작일자
	private String efctvEndDt; // 유효종료일자
	/**
	 * Kept apart from efctvEndDt, so one object can carry both the current end date and a
	 * replacement end date at the same time.
	 */
	private String newEfctvEndDt; // 새유효종료일자
	private String docCntnt; // 문서내용
	private String docStylesheetUrl; // 문서stylesheeturl
	private String lastChngGuid; // 최종변경자번호
	/**
	 * The only Date-typed field. set casts to Date for its key, so a String passed under that key
	 * throws ClassCastException.
	 */
	private Date lastChngTmstmp; // 최종변경일시
	
	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}
	public String getInstCd() {
		return this.instCd;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}
	public String getDocId() {
		return this.docId;
	}

	public void setEfctvStartDt(String efctvStartDt) {
		this.efctvStartDt = efctvStartDt;
	}
	public String getEfctvStartDt() {
		return this.efctvStartDt;
	}

	public void setEfctvEndDt(String efctvEndDt) {
		this.efctvEndDt = efctvEndDt;
	}
	public String getEfctvEndDt() {
		return this.efctvEndDt;
	}

	public void setNewEfctvEndDt(String newEfctvEndDt) {
		this.newEfctvEndDt = newEfctvEndDt;
	}
	public String getNewEfctvEndDt() {
		return this.newEfctvEndDt;
	}

	public void setDocCntnt(String docCntnt) {
		this.docCntnt = docCntnt;
	}
	public String getDocCntnt() {
		return this.docCntnt;
	}

	public void setDocStylesheetUrl(String docStylesheetUrl) {
		this.docStylesheetUrl = docStylesheetUrl;
	}
	public String getDocStylesheetUrl() {
		return this.docStylesheetUrl;
	}

	public void setLastChngGuid(String lastChngGuid) {
		this.lastChngGuid = lastChngGuid;
	}
	public String getLastChngGuid() {
		return this.lastChngGuid;
	}

	public void setLastChngTmstmp(Date lastChngTmstmp) {
		this.lastChngTmstmp = lastChngTmstmp;
	}
	public Date getLastChngTmstmp() {
		return this.lastChngTmstmp;
	}
	/**
	 * Holds values from set calls whose key matches no case. It belongs to this instance and is
	 * left out of both FIELDS and getFieldValues.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>();


	public static final Map<String, Class<?>> FIELDS;
	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docId", String.class);
		temp.put("efctvStartDt", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("newEfctvEndDt", String.class);
		temp.put("docCntnt", String.class);
		temp.put("docStylesheetUrl", String.class);
		temp.put("lastChngGuid", String.class);
		temp.put("lastChngTmstmp", Date.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}
	/**
	 * Returns the typed field when the key's hash matches a case. Otherwise it returns the extra
	 * value stored for that key, or null if there is none. A null key throws NullPointerException.
	 */
	public Object get(String key){
		switch(key.hashCode()){
		case -1183779513:
			return getInstCd();
		case 95756403:
			return getDocId();
		case -678623730:
			return getEfctvStartDt();
		case 1711324999:
			return getEfctvEndDt();
		case -1736131321:
			return getNewEfctvEndDt();
		case 815589015:
			return getDocCntnt();
		case 79610345:
			return getDocStylesheetUrl();
		case 76742973:
			return getLastChngGuid();
		case 1100660593:
			return getLastChngTmstmp();
		}	
		if($$_tempValueMap_$$.containsKey(key))
			return $$_tempValueMap_$$.get(key);
			else return null;
	}
	/**
	 * Each case casts value to that field's type, so a value of the wrong type throws
	 * ClassCastException before anything is stored. Null is accepted for declared fields but not
	 * for unknown keys, because Hashtable rejects null values.
	 */
	public void set(String key, Object value){
		switch(key.hashCode()){
		case -1183779513:
			setInstCd((String)value);
			break;
		case 95756403:
			setDocId((String)value);
			break;
		case -678623730:
			setEfctvStartDt((String)value);
			break;
		case 1711324999:
			setEfctvEndDt((String)value);
			break;
		case -1736131321:
			setNewEfctvEndDt((String)value);
			break;
		case 815589015:
			setDocCntnt((String)value);
			break;
		case 79610345:
			setDocStylesheetUrl((String)value);
			break;
		case 76742973:
			setLastChngGuid((String)value);
			break;
		case 1100660593:
			setLastChngTmstmp((Date)value);
			break;
		default:
			$$_tempValueMap_$$.put(key,value);
		break;
		}
	}
	/**
	 * Builds a fresh LinkedHashMap on every call, so the caller can change the returned map
	 * without touching this object.
	 */
	public Map<String,Object> getFieldValues() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
			map.put("instCd",getInstCd());
			map.put("docId",getDocId());
			map.put("efctvStartDt",getEfctvStartDt());
			map.put("efctvEndDt",getEfctvEndDt());
			map.put("newEfctvEndDt",getNewEfctvEndDt());
			map.put("docCntnt",getDocCntnt());
			map.put("docStylesheetUrl",getDocStylesheetUrl());
			map.put("lastChngGuid",getLastChngGuid());
			map.put("lastChngTmstmp",getLastChngTmstmp());
		return map;
	}
}
