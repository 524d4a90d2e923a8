/*
 * Holds one issue-media row: institution, media id, media type code and last-change stamp. The
 * typed setters and getters store the values. get and set map string keys onto them through a
 * switch on the key's hash and keep unmatched keys in a per-instance Hashtable. FIELDS and
 * getFieldValues list the same five names in the same order.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Issue Media Master", description = "Document Issue Media Master")
public class DcDocIssueMediaMIO implements IValueObject {

		private String instCd; // 기관코드
		private String issueMediaId; // 발행매체번호
		private String issueMediaTpCd; // 발행매체유형구분코드
		private String lastChngGuid; // 최종변경자번호
		private Date lastChngTmstmp; // 최종변경일시
		
		public void setInstCd(String instCd) {
			this.instCd = instCd;
		}
		public String getInstCd() {
			return this.instCd;
		}
	
		public void setIssueMediaId(String issueMediaId) {
			this.issueMediaId = issueMediaId;
		}
		public String getIssueMediaId() {
			return this.issueMediaId;
		}
	
		public void setIssueMediaTpCd(String issueMediaTpCd) {
			this.issueMediaTpCd = issueMediaTpCd;
		}
		public String getIssueMediaTpCd() {
			return this.issueMediaTpCd;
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
	 * Values set under unmapped keys live here. They are kept per instance and excluded from both
	 * FIELDS and getFieldValues.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>();


	public static final Map<String, Class<?>> FIELDS;
	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("issueMediaId", String.class);
		temp.put("issueMediaTpCd", String.class);
		temp.put("lastChngGuid", String.class);
		temp.put("lastChngTmstmp", Date.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}
	/**
	 * Returns the matching typed field if the key's hash has a case, else the stored extra value,
	 * else null. A null key throws NullPointerException.
	 */
	public Object get(String key){
		switch(key.hashCode()){
		case -1574496984:
			return getIssueMediaTpCd();
		case -1183779513:
			return getInstCd();
		case 570427654:
			return getIssueMediaId();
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
	 * Each case casts value to String or Date, so a value of the wrong type throws
	 * ClassCastException. An unknown key with a null value throws NullPointerException from the
	 * Hashtable.
	 */
	public void set(String key, Object value){
		switch(key.hashCode()){
		case -1574496984:
			setIssueMediaTpCd((String)value);
			break;
		case -1183779513:
			setInstCd((String)value);
			break;
		case 570427654:
			setIssueMediaId((String)value);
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
	 * Builds a fresh map on every call in FIELDS order, so the caller may change it without
	 * affecting this object.
	 */
	public Map<String,Object> getFieldValues() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
			map.put("instCd",getInstCd());
			map.put("issueMediaId",getIssueMediaId());
			map.put("issueMediaTpCd",getIssueMediaTpCd());
			map.put("lastChngGuid",getLastChngGuid());
			map.put("lastChngTmstmp",getLastChngTmstmp());
		return map;
	}
}
