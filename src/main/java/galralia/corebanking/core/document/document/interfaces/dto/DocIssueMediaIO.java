/*
 * Holds issueMediaId and issueMediaTpCd as strings. They can be read and written through the typed
 * accessors or by key through the IValueObject get and set methods, which route these two names to
 * the accessors. Any other key goes to a private side map instead of raising an error.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document Issue Media", description="Document Issue Media")
public class DocIssueMediaIO implements IValueObject {
	private String issueMediaId;
	private String issueMediaTpCd;
	public void setIssueMediaId(String issueMediaId) {
		this.issueMediaId = issueMediaId;
	}
	public String getIssueMediaId() {
		return issueMediaId;
	}
	public void setIssueMediaTpCd(String issueMediaTpCd) {
		this.issueMediaTpCd = issueMediaTpCd;
	}
	public String getIssueMediaTpCd() {
		return issueMediaTpCd;
	}

	/**
	 * Catch-all store for keys that match no declared field. As a Hashtable it accepts neither
	 * null keys nor null values, so set with an unknown key and a null value throws
	 * NullPointerException.
	 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("issueMediaId", String.class);
		temp.put("issueMediaTpCd", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		switch (key) {
			case "issueMediaId":
				return getIssueMediaId();
			case "issueMediaTpCd":
				return getIssueMediaTpCd();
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
			case "issueMediaId":
				setIssueMediaId((String) value);
				break;
			case "issueMediaTpCd":
				setIssueMediaTpCd((String) value);
				break;
			default:
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("issueMediaId", getIssueMediaId());
		map.put("issueMediaTpCd", getIssueMediaTpCd());
		return map;
	}

}
