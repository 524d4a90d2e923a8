/*
 * Gathers the input for receiving a document: instCd, atchmntFileId, issueDt and issueHms strings,
 * tsaId, and the issued content as an IOmmObject. Each field is reachable through its typed
 * accessor and by name through get and set. getFieldValues returns the six fields in FIELDS order,
 * and names outside these six are kept in a private side map.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.omm.root.IOmmObject;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "receive document in", description="receive document in")
public class DocReceiveIn implements IValueObject {
	private String instCd;
	private String atchmntFileId;
	private String issueDt;
	private String issueHms;
	private String tsaId;
	/**
	 * The only field not typed as String; set can store only values of this type under its key.
	 */
	private IOmmObject docIssueCntnt;
	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}
	public String getInstCd() {
		return instCd;
	}
	public void setAtchmntFileId(String atchmntFileId) {
		this.atchmntFileId = atchmntFileId;
	}
	public String getAtchmntFileId() {
		return atchmntFileId;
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
	public void setTsaId(String tsaId) {
		this.tsaId = tsaId;
	}
	public String getTsaId() {
		return tsaId;
	}
	public void setDocIssueCntnt(IOmmObject docIssueCntnt) {
		this.docIssueCntnt = docIssueCntnt;
	}
	public IOmmObject getDocIssueCntnt() {
		return docIssueCntnt;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("instCd", String.class);
		temp.put("atchmntFileId", String.class);
		temp.put("issueDt", String.class);
		temp.put("issueHms", String.class);
		temp.put("tsaId", String.class);
		// Records IOmmObject.class as the declared type, matching the cast in set.
		temp.put("docIssueCntnt", IOmmObject.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		switch (key) {
			case "instCd":
				return getInstCd();
			case "atchmntFileId":
				return getAtchmntFileId();
			case "issueDt":
				return getIssueDt();
			case "issueHms":
				return getIssueHms();
			case "tsaId":
				return getTsaId();
			case "docIssueCntnt":
				return getDocIssueCntnt();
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
			// Names are matched exactly and case-sensitively, so "InstCd" misses this case and
			// goes to the side map.
			case "instCd":
				setInstCd((String) value);
				break;
			case "atchmntFileId":
				setAtchmntFileId((String) value);
				break;
			case "issueDt":
				setIssueDt((String) value);
				break;
			case "issueHms":
				setIssueHms((String) value);
				break;
			case "tsaId":
				setTsaId((String) value);
				break;
			case "docIssueCntnt":
				// Any value not implementing IOmmObject, such as a plain Map or String, throws
				// ClassCastException; null is accepted and clears the field.
				setDocIssueCntnt((IOmmObject) value);
				break;
			default:
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		// Entries are added in the same order as FIELDS, and the content object is put by
		// reference, not copied.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("instCd", getInstCd());
		map.put("atchmntFileId", getAtchmntFileId());
		map.put("issueDt", getIssueDt());
		map.put("issueHms", getIssueHms());
		map.put("tsaId", getTsaId());
		map.put("docIssueCntnt", getDocIssueCntnt());
		return map;
	}

}
