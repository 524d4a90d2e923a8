/*
 * Carries the input for storing an issued document: an institution code, the issued content as an
 * IOmmObject, a printing way code, issue date and time strings, a tsa id, and a list of
 * arrangement relation extension entries. Values are set and read either through the typed
 * accessors or by field name via get and set. Those two methods route the known names to the
 * accessors by hash code and keep any other key in a per-instance Hashtable. FIELDS describes the
 * declared fields in declaration order, and getFieldValues copies their current values.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import galralia.corebanking.core.arrangement.arrangementrelationship.interfaces.dto.ArrRelCrtnXtnInfoIn;

import bxm.common.annotaion.BxmCategory;
import bxm.omm.root.IOmmObject;
import bxm.vo.IValueObject;

import java.util.List;

@BxmCategory(type = "VO", logicalName = "storage document in", description = "storage document in")
public class DocStorageIn implements IValueObject {

	/**
	institution code
	*/
	private String instCd;

	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}

	public String getInstCd() {
		return instCd;
	}

	/**
	Document Issue Content
	*/
	private IOmmObject docIssueCntnt;

	public void setDocIssueCntnt(IOmmObject docIssueCntnt) {
		this.docIssueCntnt = docIssueCntnt;
	}

	public IOmmObject getDocIssueCntnt() {
		return docIssueCntnt;
	}

	/**
	Printing Way Type Code
	*/
	private String prntWayTpCd;

	public void setPrntWayTpCd(String prntWayTpCd) {
		this.prntWayTpCd = prntWayTpCd;
	}

	public String getPrntWayTpCd() {
		return prntWayTpCd;
	}

	/**
	Issued Date
	*/
	private String issueDt;

	/**
	 * Date and time are held as plain strings with no format check here, so any string is
	 * accepted.
	 */
	public void setIssueDt(String issueDt) {
		this.issueDt = issueDt;
	}

	public String getIssueDt() {
		return issueDt;
	}

	/**
	Issued Time
	*/
	private String issueHms;

	public void setIssueHms(String issueHms) {
		this.issueHms = issueHms;
	}

	public String getIssueHms() {
		return issueHms;
	}

	/**
	tsa Id
	*/
	private String tsaId;

	public void setTsaId(String tsaId) {
		this.tsaId = tsaId;
	}

	public String getTsaId() {
		return tsaId;
	}

	/**
	arrangement document relative extend information list
	*/
	private List<ArrRelCrtnXtnInfoIn> arrDocRelXtnInfoList;

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * object.
	 */
	public void setArrDocRelXtnInfoList(List<ArrRelCrtnXtnInfoIn> arrDocRelXtnInfoList) {
		this.arrDocRelXtnInfoList = arrDocRelXtnInfoList;
	}

	public List<ArrRelCrtnXtnInfoIn> getArrDocRelXtnInfoList() {
		return arrDocRelXtnInfoList;
	}

	/**
	 * Side table for keys outside the seven declared fields. Hashtable throws NullPointerException
	 * on a null value, so set with an unknown key and null fails, while declared fields accept
	 * null.
	 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$  = new java.util.Hashtable<String, Object>();
	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docIssueCntnt", IOmmObject.class);
		temp.put("prntWayTpCd", String.class);
		temp.put("issueDt", String.class);
		temp.put("issueHms", String.class);
		temp.put("tsaId", String.class);
		// The type recorded for the list field is its element class, ArrRelCrtnXtnInfoIn, not
		// List. Every other entry gives the field's own type.
		temp.put("arrDocRelXtnInfoList", ArrRelCrtnXtnInfoIn.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	public Object get(String key) {
		// A null key throws NullPointerException at hashCode; unmatched keys fall through to the
		// side table below.
		switch (key.hashCode()) {
			case -1183779513 : // instCd
				return getInstCd();
			case -520938770 : // docIssueCntnt
				return getDocIssueCntnt();
			case 1523043108 : // prntWayTpCd
				return getPrntWayTpCd();
			case 2100748105 : // issueDt
				return getIssueDt();
			case 698685557 : // issueHms
				return getIssueHms();
			case 110649981 : // tsaId
				return getTsaId();
			case 869068316 : // arrDocRelXtnInfoList
				return getArrDocRelXtnInfoList();
		}
		
		if(this.$$_tempValueMap_$$.containsKey(key)) {
			return this.$$_tempValueMap_$$.get(key);
		}
		return null;
	}

	public void set(String key, Object value) {
		switch (key.hashCode()) {
			case -1183779513 : // instCd
				setInstCd((String)value);
				break;
			case -520938770 : // docIssueCntnt
				// The value must be an IOmmObject or null; otherwise the cast throws
				// ClassCastException.
				setDocIssueCntnt((IOmmObject)value);
				break;
			case 1523043108 : // prntWayTpCd
				setPrntWayTpCd((String)value);
				break;
			case 2100748105 : // issueDt
				setIssueDt((String)value);
				break;
			case 698685557 : // issueHms
				setIssueHms((String)value);
				break;
			case 110649981 : // tsaId
				setTsaId((String)value);
				break;
			case 869068316 : // arrDocRelXtnInfoList
				// The raw List cast checks only that the value is a List. Element types are not
				// checked at this point, so a mismatched element surfaces only when it is read as
				// ArrRelCrtnXtnInfoIn.
				setArrDocRelXtnInfoList((List)value);
				break;
			default :
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	/**
	 * Returns a new LinkedHashMap of the seven declared fields in declaration order. The list is
	 * put by reference, not copied, and side-table entries are not included.
	 */
	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		map.put("instCd", getInstCd());
		map.put("docIssueCntnt", getDocIssueCntnt());
		map.put("prntWayTpCd", getPrntWayTpCd());
		map.put("issueDt", getIssueDt());
		map.put("issueHms", getIssueHms());
		map.put("tsaId", getTsaId());
		map.put("arrDocRelXtnInfoList", getArrDocRelXtnInfoList());
		return map;
	}

}
