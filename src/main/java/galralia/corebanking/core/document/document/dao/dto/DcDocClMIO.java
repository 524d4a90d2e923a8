/*
 * Carries one row linking a document to a classification, plus a list of further rows of the same
 * type, and exposes its fields through typed accessors and through string-keyed get and set. The
 * keyed methods switch on the key's hash to reach the typed accessors. Keys that match no case go
 * to a per-instance Hashtable, so get returns whatever set stored under such a key. getFieldValues
 * and FIELDS list the declared fields in the same order, and neither includes those extra entries.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Classification", description = "Document Classification")
public class DcDocClMIO implements IValueObject {
	
	private String instCd; // 기관코드
	private String docId; // 문서번호
	private String clId; // 분류번호
	private String clHrarcyId; // 분류계층번호
	private String lastChngGuid; // 최종변경자번호
	private Date lastChngTmstmp; // 최종변경일시
	
	/**
	 * Starts as an empty ArrayList, so getClIdList returns a list ready for add until setClIdList
	 * replaces it with another list or with null.
	 */
	private List<DcDocClMIO> clIdList = new ArrayList<DcDocClMIO>();
	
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

	public void setClId(String clId) {
		this.clId = clId;
	}
	public String getClId() {
		return this.clId;
	}

	public void setClHrarcyId(String clHrarcyId) {
		this.clHrarcyId = clHrarcyId;
	}
	public String getClHrarcyId() {
		return this.clHrarcyId;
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
	public void setClIdList(List<DcDocClMIO> clIdList) {
		this.clIdList = clIdList;
	}
	public List<DcDocClMIO> getClIdList() {
		return this.clIdList;
	}
	/**
	 * Receives set calls whose key reaches no case. Hashtable throws NullPointerException on a
	 * null value, so set with an unknown key and a null value throws.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>();


	public static final Map<String, Class<?>> FIELDS;
	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docId", String.class);
		temp.put("clId", String.class);
		temp.put("clHrarcyId", String.class);
		temp.put("lastChngGuid", String.class);
		temp.put("lastChngTmstmp", Date.class);
		temp.put("clIdList", String.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}
	/**
	 * A null key throws NullPointerException from hashCode. An unmatched key that set never stored
	 * returns null.
	 */
	public Object get(String key){
		switch(key.hashCode()){
		case 3055460:
			return getClId();
		case -1183779513:
			return getInstCd();
		case 95756403:
			return getDocId();
		case 76742973:
			return getLastChngGuid();
		case 1100660593:
			return getLastChngTmstmp();
		case 1998319861:
			return getClHrarcyId();
		case -9670110:
			return getClIdList();
		}	
		if($$_tempValueMap_$$.containsKey(key))
			return $$_tempValueMap_$$.get(key);
			else return null;
	}
	public void set(String key, Object value){
		switch(key.hashCode()){
		case 3055460:
			setClId((String)value);
			break;
		case -1183779513:
			setInstCd((String)value);
			break;
		case 95756403:
			setDocId((String)value);
			break;
		case 76742973:
			setLastChngGuid((String)value);
			break;
		case 1100660593:
			setLastChngTmstmp((Date)value);
			break;
		case 1998319861:
			setClHrarcyId((String)value);
			break;
		case -9670110:
			// Unchecked cast: the element type is not verified, so a list of other objects is
			// accepted here and only throws where an element is read as DcDocClMIO.
			setClIdList((List<DcDocClMIO>)value);
			break;
		default:
			$$_tempValueMap_$$.put(key,value);
		break;
		}
	}
	public Map<String,Object> getFieldValues() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
			map.put("instCd",getInstCd());
			map.put("docId",getDocId());
			map.put("clId",getClId());
			map.put("clHrarcyId",getClHrarcyId());
			map.put("lastChngGuid",getLastChngGuid());
			map.put("lastChngTmstmp",getLastChngTmstmp());
			// The map receives the list reference itself, so a change made to that list through
			// the map also shows in this object.
			map.put("clIdList",getClIdList());
		return map;
	}
}
