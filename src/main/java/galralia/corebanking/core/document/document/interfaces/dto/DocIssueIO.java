/*
 * Holds one record of eighteen fields behind plain getters and setters: seventeen are strings and
 * one is a list of DocXtnAtrbtIO. It also exposes these fields by name for the IValueObject
 * interface. get and set turn a field name into a call on the matching accessor, so access by name
 * and access by method read and write the same fields. Names that match no declared field are kept
 * in a per-instance side table rather than rejected, and get reads them back from there. FIELDS
 * lists the declared names with their types in declaration order, and getFieldValues puts the
 * current values into a new map under the same names and in the same order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@BxmCategory(type = "VO",
		logicalName = "document issue io",
		description = "document issue io")
public class DocIssueIO implements IValueObject {


	private String instCd;
	private String docIssueId;
	private String docId;
	private String docNm;
	private String issueMediaId;
	private String docIssueCntnt;
	private String atchmntFileId;
	private String issueLngCd;
	private String docIssueStsCd;
	private String issueDt;
	private String issueHms;
	private String dscrdDt;
	private String noticeMsgCd;
	private String prntWayTpCd;
	private String efctvEndDt;
	private String tsaId;
	/**
	 * The list is stored as given. The setter keeps the caller's reference, and the getter and
	 * getFieldValues hand out that same reference, so a change made through either side shows on
	 * both.
	 */
	private List<DocXtnAtrbtIO> xtnAtrbtList;
	private String docStylesheetUrl;

	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}

	public String getInstCd() {
		return instCd;
	}

	public void setDocIssueId(String docIssueId) {
		this.docIssueId = docIssueId;
	}

	public String getDocIssueId() {
		return docIssueId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocNm(String docNm) {
		this.docNm = docNm;
	}

	public String getDocNm() {
		return docNm;
	}

	public void setIssueMediaId(String issueMediaId) {
		this.issueMediaId = issueMediaId;
	}

	public String getIssueMediaId() {
		return issueMediaId;
	}

	public void setDocIssueCntnt(String docIssueCntnt) {
		this.docIssueCntnt = docIssueCntnt;
	}

	public String getDocIssueCntnt() {
		return docIssueCntnt;
	}

	public void setAtchmntFileId(String atchmntFileId) {
		this.atchmntFileId = atchmntFileId;
	}

	public String getAtchmntFileId() {
		return atchmntFileId;
	}

	public void setIssueLngCd(String issueLngCd) {
		this.issueLngCd = issueLngCd;
	}

	public String getIssueLngCd() {
		return issueLngCd;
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

	public void setIssueHms(String issueHms) {
		this.issueHms = issueHms;
	}

	public String getIssueHms() {
		return issueHms;
	}

	public void setDscrdDt(String dscrdDt) {
		this.dscrdDt = dscrdDt;
	}

	public String getDscrdDt() {
		return dscrdDt;
	}

	public void setNoticeMsgCd(String noticeMsgCd) {
		this.noticeMsgCd = noticeMsgCd;
	}

	public String getNoticeMsgCd() {
		return noticeMsgCd;
	}

	public void setPrntWayTpCd(String prntWayTpCd) {
		this.prntWayTpCd = prntWayTpCd;
	}

	public String getPrntWayTpCd() {
		return prntWayTpCd;
	}

	public void setEfctvEndDt(String efctvEndDt) {
		this.efctvEndDt = efctvEndDt;
	}

	public String getEfctvEndDt() {
		return efctvEndDt;
	}

	public void setTsaId(String tsaId) {
		this.tsaId = tsaId;
	}

	public String getTsaId() {
		return tsaId;
	}

	public void setXtnAtrbtList(List<DocXtnAtrbtIO> xtnAtrbtList) {
		this.xtnAtrbtList = xtnAtrbtList;
	}

	public List<DocXtnAtrbtIO> getXtnAtrbtList() {
		return xtnAtrbtList;
	}

	public void setDocStylesheetUrl(String docStylesheetUrl) {
		this.docStylesheetUrl = docStylesheetUrl;
	}

	public String getDocStylesheetUrl() {
		return docStylesheetUrl;
	}

	/**
	 * Side table for values set under names that are not in FIELDS; the instance initializer gives
	 * each object its own table. A Hashtable takes no null key or value, so set with an undeclared
	 * name and a null value throws NullPointerException. For such a name, a null from get
	 * therefore means nothing was stored.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$; {
		$$_tempValueMap_$$ = new Hashtable<String, Object>();
	}

	/**
	 * Maps each declared field name to its type, in the same order getFieldValues uses. It is
	 * built once in the static block and wrapped read-only. For xtnAtrbtList the recorded type is
	 * the element class DocXtnAtrbtIO, not List.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String,Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docIssueId", String.class);
		temp.put("docId", String.class);
		temp.put("docNm", String.class);
		temp.put("issueMediaId", String.class);
		temp.put("docIssueCntnt", String.class);
		temp.put("atchmntFileId", String.class);
		temp.put("issueLngCd", String.class);
		temp.put("docIssueStsCd", String.class);
		temp.put("issueDt", String.class);
		temp.put("issueHms", String.class);
		temp.put("dscrdDt", String.class);
		temp.put("noticeMsgCd", String.class);
		temp.put("prntWayTpCd", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("tsaId", String.class);
		temp.put("xtnAtrbtList", DocXtnAtrbtIO.class);
		temp.put("docStylesheetUrl", String.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}

	/**
	 * Chooses the branch by the hash code of fieldName alone, so a null name throws
	 * NullPointerException at hashCode. A matching case returns its field, possibly null, through
	 * the getter. Any other name falls through the switch to the side table, and a name never
	 * stored there yields null.
	 */
	@Override
	public Object get(String fieldName) {
		switch(fieldName.hashCode()) {
		case -1183779513:
			return getInstCd();

		case -1025498244:
			return getDocIssueId();

		case 95756403:
			return getDocId();

		case 95756567:
			return getDocNm();

		case 570427654:
			return getIssueMediaId();

		case -520938770:
			return getDocIssueCntnt();

		case -401581134:
			return getAtchmntFileId();

		case 1425636621:
			return getIssueLngCd();

		case -505985998:
			return getDocIssueStsCd();

		case 2100748105:
			return getIssueDt();

		case 698685557:
			return getIssueHms();

		case 1943330326:
			return getDscrdDt();

		case -699411510:
			return getNoticeMsgCd();

		case 1523043108:
			return getPrntWayTpCd();

		case 1711324999:
			return getEfctvEndDt();

		case 110649981:
			return getTsaId();

		case -31080803:
			return getXtnAtrbtList();

		case 79610345:
			return getDocStylesheetUrl();

		}
		if(this.$$_tempValueMap_$$.containsKey(fieldName)) {
			return this.$$_tempValueMap_$$.get(fieldName);
		}
		return null;
	}

	/**
	 * Dispatches on the hash code the same way get does, then casts value to the field's type, so
	 * a value of the wrong type throws ClassCastException. The List cast is unchecked, so the
	 * element type is not verified here. A name that matches no case goes to the side table.
	 */
	@Override
	public void set(String fieldName, Object value) {
		switch(fieldName.hashCode()) {
		case -1183779513:
			setInstCd((String)value);
			break;

		case -1025498244:
			setDocIssueId((String)value);
			break;

		case 95756403:
			setDocId((String)value);
			break;

		case 95756567:
			setDocNm((String)value);
			break;

		case 570427654:
			setIssueMediaId((String)value);
			break;

		case -520938770:
			setDocIssueCntnt((String)value);
			break;

		case -401581134:
			setAtchmntFileId((String)value);
			break;

		case 1425636621:
			setIssueLngCd((String)value);
			break;

		case -505985998:
			setDocIssueStsCd((String)value);
			break;

		case 2100748105:
			setIssueDt((String)value);
			break;

		case 698685557:
			setIssueHms((String)value);
			break;

		case 1943330326:
			setDscrdDt((String)value);
			break;

		case -699411510:
			setNoticeMsgCd((String)value);
			break;

		case 1523043108:
			setPrntWayTpCd((String)value);
			break;

		case 1711324999:
			setEfctvEndDt((String)value);
			break;

		case 110649981:
			setTsaId((String)value);
			break;

		case -31080803:
			setXtnAtrbtList((List<DocXtnAtrbtIO>)value);
			break;

		case 79610345:
			setDocStylesheetUrl((String)value);
			break;

		default:
			$$_tempValueMap_$$.put(fieldName, value);
			break;
		}
	}

	/**
	 * Builds a fresh LinkedHashMap on each call. It holds only the eighteen declared fields, null
	 * values included, in FIELDS order, and leaves out side-table entries. Changing the returned
	 * map does not change this object, though the list value is the object's own list.
	 */
	@Override
	public Map<String, Object> getFieldValues() {
		Map<String, Object> map = new LinkedHashMap<String,Object>();
		map.put("instCd",getInstCd());
		map.put("docIssueId",getDocIssueId());
		map.put("docId",getDocId());
		map.put("docNm",getDocNm());
		map.put("issueMediaId",getIssueMediaId());
		map.put("docIssueCntnt",getDocIssueCntnt());
		map.put("atchmntFileId",getAtchmntFileId());
		map.put("issueLngCd",getIssueLngCd());
		map.put("docIssueStsCd",getDocIssueStsCd());
		map.put("issueDt",getIssueDt());
		map.put("issueHms",getIssueHms());
		map.put("dscrdDt",getDscrdDt());
		map.put("noticeMsgCd",getNoticeMsgCd());
		map.put("prntWayTpCd",getPrntWayTpCd());
		map.put("efctvEndDt",getEfctvEndDt());
		map.put("tsaId",getTsaId());
		map.put("xtnAtrbtList",getXtnAtrbtList());
		map.put("docStylesheetUrl",getDocStylesheetUrl());
		return map;
	}


}
