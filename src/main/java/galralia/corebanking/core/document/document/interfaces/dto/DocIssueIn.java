/*
 * Carries nine values with plain accessors: seven strings, a list of DocXtnAtrbtIO and a list of
 * ArrRelCrtnXtnInfoIn. It also offers name-based access for IValueObject. get and set route a
 * declared name to its accessor and park any other name in a per-instance side table, which get
 * falls back to. FIELDS and getFieldValues list the declared fields in one fixed order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import galralia.corebanking.core.arrangement.arrangementrelationship.interfaces.dto.ArrRelCrtnXtnInfoIn;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@BxmCategory(type = "VO",
		logicalName = "document issue in",
		description = "document issue in")
public class DocIssueIn implements IValueObject {


	private String instCd;
	private String issueMediaId;
	private String issueLngCd;
	private String issueDt;
	private String issueHms;
	private String efctvEndDt;
	private String tsaId;
	/**
	 * Both lists are kept by reference, so the caller and this object share the same list
	 * instances.
	 */
	private List<DocXtnAtrbtIO> xtnAtrbtList;
	private List<ArrRelCrtnXtnInfoIn> arrDocRelXtnInfoList;

	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}

	public String getInstCd() {
		return instCd;
	}

	public void setIssueMediaId(String issueMediaId) {
		this.issueMediaId = issueMediaId;
	}

	public String getIssueMediaId() {
		return issueMediaId;
	}

	public void setIssueLngCd(String issueLngCd) {
		this.issueLngCd = issueLngCd;
	}

	public String getIssueLngCd() {
		return issueLngCd;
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

	public void setArrDocRelXtnInfoList(List<ArrRelCrtnXtnInfoIn> arrDocRelXtnInfoList) {
		this.arrDocRelXtnInfoList = arrDocRelXtnInfoList;
	}

	public List<ArrRelCrtnXtnInfoIn> getArrDocRelXtnInfoList() {
		return arrDocRelXtnInfoList;
	}

	/**
	 * Per-object table for names outside FIELDS. As a Hashtable it throws NullPointerException on
	 * a null value, so setting an undeclared name to null fails instead of storing null.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$; {
		$$_tempValueMap_$$ = new Hashtable<String, Object>();
	}

	/**
	 * For the two list fields the recorded type is the element class, not List, so code reading
	 * FIELDS sees DocXtnAtrbtIO and ArrRelCrtnXtnInfoIn for them.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String,Class<?>>();
		temp.put("instCd", String.class);
		temp.put("issueMediaId", String.class);
		temp.put("issueLngCd", String.class);
		temp.put("issueDt", String.class);
		temp.put("issueHms", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("tsaId", String.class);
		temp.put("xtnAtrbtList", DocXtnAtrbtIO.class);
		temp.put("arrDocRelXtnInfoList", ArrRelCrtnXtnInfoIn.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}

	/**
	 * Switches on the hash code of the name only, so a null name throws NullPointerException.
	 * Undeclared names fall through to the side table and yield null if nothing was stored under
	 * them.
	 */
	@Override
	public Object get(String fieldName) {
		switch(fieldName.hashCode()) {
		case -1183779513:
			return getInstCd();

		case 570427654:
			return getIssueMediaId();

		case 1425636621:
			return getIssueLngCd();

		case 2100748105:
			return getIssueDt();

		case 698685557:
			return getIssueHms();

		case 1711324999:
			return getEfctvEndDt();

		case 110649981:
			return getTsaId();

		case -31080803:
			return getXtnAtrbtList();

		case 869068316:
			return getArrDocRelXtnInfoList();

		}
		if(this.$$_tempValueMap_$$.containsKey(fieldName)) {
			return this.$$_tempValueMap_$$.get(fieldName);
		}
		return null;
	}

	/**
	 * Casts value to the target field's type and throws ClassCastException on a mismatch. The two
	 * List casts are unchecked, so a list holding other element types is accepted here without
	 * error.
	 */
	@Override
	public void set(String fieldName, Object value) {
		switch(fieldName.hashCode()) {
		case -1183779513:
			setInstCd((String)value);
			break;

		case 570427654:
			setIssueMediaId((String)value);
			break;

		case 1425636621:
			setIssueLngCd((String)value);
			break;

		case 2100748105:
			setIssueDt((String)value);
			break;

		case 698685557:
			setIssueHms((String)value);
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

		case 869068316:
			setArrDocRelXtnInfoList((List<ArrRelCrtnXtnInfoIn>)value);
			break;

		default:
			$$_tempValueMap_$$.put(fieldName, value);
			break;
		}
	}

	/**
	 * Returns a new ordered map of the nine declared fields on each call, excluding side-table
	 * entries. The list values are the object's own lists, not copies.
	 */
	@Override
	public Map<String, Object> getFieldValues() {
		Map<String, Object> map = new LinkedHashMap<String,Object>();
		map.put("instCd",getInstCd());
		map.put("issueMediaId",getIssueMediaId());
		map.put("issueLngCd",getIssueLngCd());
		map.put("issueDt",getIssueDt());
		map.put("issueHms",getIssueHms());
		map.put("efctvEndDt",getEfctvEndDt());
		map.put("tsaId",getTsaId());
		map.put("xtnAtrbtList",getXtnAtrbtList());
		map.put("arrDocRelXtnInfoList",getArrDocRelXtnInfoList());
		return map;
	}


}
