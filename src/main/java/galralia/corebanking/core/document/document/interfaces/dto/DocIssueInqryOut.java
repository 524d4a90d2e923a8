/*
 * Holds nine string values with accessors, plus the name-based get, set and getFieldValues
 * required by the IValueObject interface. Name-based access goes through a switch on the name's
 * hash code to the same accessors, so both paths share state. Undeclared names are kept in a
 * per-instance side table. FIELDS and getFieldValues list the nine fields in one order, which
 * differs from DocIssueIO's, so code that relies on position cannot assume the two line up.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO",
		logicalName = "document issue inquiry out",
		description = "document issue inquiry out")
public class DocIssueInqryOut implements IValueObject {


	private String docId;
	private String docIssueId;
	private String clHrarcyId;
	private String clId;
	private String docIssueStsCd;
	private String issueDt;
	private String efctvEndDt;
	private String atchmntFileId;
	private String tsaId;

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocIssueId(String docIssueId) {
		this.docIssueId = docIssueId;
	}

	public String getDocIssueId() {
		return docIssueId;
	}

	public void setClHrarcyId(String clHrarcyId) {
		this.clHrarcyId = clHrarcyId;
	}

	public String getClHrarcyId() {
		return clHrarcyId;
	}

	public void setClId(String clId) {
		this.clId = clId;
	}

	public String getClId() {
		return clId;
	}

	public void setDocIssueStsCd(String docIssueStsCd) {
		this.docIssueStsCd = docIssueStsCd;
	}

	public String getDocIssueStsCd() {
		return docIssueStsCd;
	}

	public void setIssueDt(String issueDt) {
		this.issueDt = issueDt;
	}

	public String getIssueDt() {
		return issueDt;
	}

	public void setEfctvEndDt(String efctvEndDt) {
		this.efctvEndDt = efctvEndDt;
	}

	public String getEfctvEndDt() {
		return efctvEndDt;
	}

	public void setAtchmntFileId(String atchmntFileId) {
		this.atchmntFileId = atchmntFileId;
	}

	public String getAtchmntFileId() {
		return atchmntFileId;
	}

	public void setTsaId(String tsaId) {
		this.tsaId = tsaId;
	}

	public String getTsaId() {
		return tsaId;
	}

	/**
	 * Side table created for each instance by the initializer block. A Hashtable takes no null key
	 * or value, so set with an undeclared name and a null value throws NullPointerException.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$; {
		$$_tempValueMap_$$ = new Hashtable<String, Object>();
	}

	/**
	 * Every declared field here is a String, so each entry maps to String.class. The map is built
	 * once in the static block and cannot be modified.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String,Class<?>>();
		temp.put("docId", String.class);
		temp.put("docIssueId", String.class);
		temp.put("clHrarcyId", String.class);
		temp.put("clId", String.class);
		temp.put("docIssueStsCd", String.class);
		temp.put("issueDt", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("atchmntFileId", String.class);
		temp.put("tsaId", String.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}

	/**
	 * When the hash code of fieldName matches a case, returns that declared field through its
	 * getter. Otherwise it looks in the side table and returns null if the name was never stored.
	 * A null name throws NullPointerException.
	 */
	@Override
	public Object get(String fieldName) {
		switch(fieldName.hashCode()) {
		case 95756403:
			return getDocId();

		case -1025498244:
			return getDocIssueId();

		case 1998319861:
			return getClHrarcyId();

		case 3055460:
			return getClId();

		case -505985998:
			return getDocIssueStsCd();

		case 2100748105:
			return getIssueDt();

		case 1711324999:
			return getEfctvEndDt();

		case -401581134:
			return getAtchmntFileId();

		case 110649981:
			return getTsaId();

		}
		if(this.$$_tempValueMap_$$.containsKey(fieldName)) {
			return this.$$_tempValueMap_$$.get(fieldName);
		}
		return null;
	}

	/**
	 * Casts value to String for every declared field, so a non-String value throws
	 * ClassCastException while null is stored as null. Undeclared names go to the side table
	 * instead.
	 */
	@Override
	public void set(String fieldName, Object value) {
		switch(fieldName.hashCode()) {
		case 95756403:
			setDocId((String)value);
			break;

		case -1025498244:
			setDocIssueId((String)value);
			break;

		case 1998319861:
			setClHrarcyId((String)value);
			break;

		case 3055460:
			setClId((String)value);
			break;

		case -505985998:
			setDocIssueStsCd((String)value);
			break;

		case 2100748105:
			setIssueDt((String)value);
			break;

		case 1711324999:
			setEfctvEndDt((String)value);
			break;

		case -401581134:
			setAtchmntFileId((String)value);
			break;

		case 110649981:
			setTsaId((String)value);
			break;

		default:
			$$_tempValueMap_$$.put(fieldName, value);
			break;
		}
	}

	/**
	 * Builds a new LinkedHashMap on each call in FIELDS order, leaving out side-table entries.
	 * Changing the returned map does not affect this object.
	 */
	@Override
	public Map<String, Object> getFieldValues() {
		Map<String, Object> map = new LinkedHashMap<String,Object>();
		map.put("docId",getDocId());
		map.put("docIssueId",getDocIssueId());
		map.put("clHrarcyId",getClHrarcyId());
		map.put("clId",getClId());
		map.put("docIssueStsCd",getDocIssueStsCd());
		map.put("issueDt",getIssueDt());
		map.put("efctvEndDt",getEfctvEndDt());
		map.put("atchmntFileId",getAtchmntFileId());
		map.put("tsaId",getTsaId());
		return map;
	}


}
