/*
 * Carries one status change entry for a document issue: docIssueId, the Integer chngSeqNbr,
 * docIssueStsCd, docIssueStsChngRsnCd, docIssueStsChngRsnCntnt, stsChngStaffId, stsChngDt and
 * stsChngHms. The IValueObject methods map each of the eight names to its accessor, so get, set
 * and the typed getters and setters always see the same values. Unknown keys fall through to a
 * private side map. FIELDS and getFieldValues list the eight names in the same order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document issue Status change History", description="Document issue Status change History")
public class DocIssueStsChngIO implements IValueObject {
	private String docIssueId;
	/**
	 * Boxed, so an unset value reads back as null, not zero, through the getter, get and
	 * getFieldValues.
	 */
	private Integer chngSeqNbr;
	private String docIssueStsCd;
	private String docIssueStsChngRsnCd;
	private String docIssueStsChngRsnCntnt;
	private String stsChngStaffId;
	private String stsChngDt;
	private String stsChngHms;
	public void setDocIssueId(String docIssueId) {
		this.docIssueId = docIssueId;
	}
	public String getDocIssueId() {
		return docIssueId;
	}
	public void setChngSeqNbr(Integer chngSeqNbr) {
		this.chngSeqNbr = chngSeqNbr;
	}
	public Integer getChngSeqNbr() {
		return chngSeqNbr;
	}
	public void setDocIssueStsCd(String docIssueStsCd) {
		this.docIssueStsCd = docIssueStsCd;
	}
	public String getDocIssueStsCd() {
		return docIssueStsCd;
	}
	public void setDocIssueStsChngRsnCd(String docIssueStsChngRsnCd) {
		this.docIssueStsChngRsnCd = docIssueStsChngRsnCd;
	}
	public String getDocIssueStsChngRsnCd() {
		return docIssueStsChngRsnCd;
	}
	public void setDocIssueStsChngRsnCntnt(String docIssueStsChngRsnCntnt) {
		this.docIssueStsChngRsnCntnt = docIssueStsChngRsnCntnt;
	}
	public String getDocIssueStsChngRsnCntnt() {
		return docIssueStsChngRsnCntnt;
	}
	public void setStsChngStaffId(String stsChngStaffId) {
		this.stsChngStaffId = stsChngStaffId;
	}
	public String getStsChngStaffId() {
		return stsChngStaffId;
	}
	public void setStsChngDt(String stsChngDt) {
		this.stsChngDt = stsChngDt;
	}
	public String getStsChngDt() {
		return stsChngDt;
	}
	public void setStsChngHms(String stsChngHms) {
		this.stsChngHms = stsChngHms;
	}
	public String getStsChngHms() {
		return stsChngHms;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	/**
	 * Insertion-ordered and wrapped unmodifiable, so iteration follows declaration order and any
	 * put on it throws UnsupportedOperationException. It covers only the eight declared fields,
	 * never side-map keys.
	 */
	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("docIssueId", String.class);
		temp.put("chngSeqNbr", Integer.class);
		temp.put("docIssueStsCd", String.class);
		temp.put("docIssueStsChngRsnCd", String.class);
		temp.put("docIssueStsChngRsnCntnt", String.class);
		temp.put("stsChngStaffId", String.class);
		temp.put("stsChngDt", String.class);
		temp.put("stsChngHms", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		// Switching on a null key throws NullPointerException before any case is tested.
		switch (key) {
			case "docIssueId":
				return getDocIssueId();
			case "chngSeqNbr":
				return getChngSeqNbr();
			case "docIssueStsCd":
				return getDocIssueStsCd();
			case "docIssueStsChngRsnCd":
				return getDocIssueStsChngRsnCd();
			case "docIssueStsChngRsnCntnt":
				return getDocIssueStsChngRsnCntnt();
			case "stsChngStaffId":
				return getStsChngStaffId();
			case "stsChngDt":
				return getStsChngDt();
			case "stsChngHms":
				return getStsChngHms();
			default:
				// containsKey is checked first, yet a key that was never stored still ends in
				// null, and the side map cannot hold null values.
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
			case "chngSeqNbr":
				// A plain cast with no conversion: a Long, String or other non-Integer value
				// throws ClassCastException, while null is stored as null.
				setChngSeqNbr((Integer) value);
				break;
			case "docIssueStsCd":
				setDocIssueStsCd((String) value);
				break;
			case "docIssueStsChngRsnCd":
				setDocIssueStsChngRsnCd((String) value);
				break;
			case "docIssueStsChngRsnCntnt":
				setDocIssueStsChngRsnCntnt((String) value);
				break;
			case "stsChngStaffId":
				setStsChngStaffId((String) value);
				break;
			case "stsChngDt":
				setStsChngDt((String) value);
				break;
			case "stsChngHms":
				setStsChngHms((String) value);
				break;
			default:
				// Extra keys are kept apart from the declared fields; get can return them, but
				// getFieldValues does not.
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		// A new map is built on each call, so puts or removes on it do not reach this object.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("docIssueId", getDocIssueId());
		map.put("chngSeqNbr", getChngSeqNbr());
		map.put("docIssueStsCd", getDocIssueStsCd());
		map.put("docIssueStsChngRsnCd", getDocIssueStsChngRsnCd());
		map.put("docIssueStsChngRsnCntnt", getDocIssueStsChngRsnCntnt());
		map.put("stsChngStaffId", getStsChngStaffId());
		map.put("stsChngDt", getStsChngDt());
		map.put("stsChngHms", getStsChngHms());
		return map;
	}

}
