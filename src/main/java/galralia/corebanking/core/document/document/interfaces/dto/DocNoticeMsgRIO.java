/*
 * Links noticeMsgCd to docId, both strings, exposed through typed accessors and by name through
 * get and set. Keys other than these two go to a private side map, and getFieldValues reports only
 * the two declared fields in FIELDS order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

@BxmCategory(type = "VO", logicalName = "Document Notice Message Relation", description="Document Notice Message Relation")
public class DocNoticeMsgRIO implements IValueObject {
	private String noticeMsgCd;
	private String docId;
	public void setNoticeMsgCd(String noticeMsgCd) {
		this.noticeMsgCd = noticeMsgCd;
	}
	public String getNoticeMsgCd() {
		return noticeMsgCd;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public String getDocId() {
		return docId;
	}

	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<>();

	public final static java.util.Map<String, Class<?>> FIELDS;
	static {
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<>();
		temp.put("noticeMsgCd", String.class);
		temp.put("docId", String.class);
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}

	@Override
	public Object get(String key) {
		switch (key) {
			case "noticeMsgCd":
				return getNoticeMsgCd();
			case "docId":
				return getDocId();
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
			case "noticeMsgCd":
				// The cast means a non-String value, such as a number, throws ClassCastException
				// here instead of being converted to text.
				setNoticeMsgCd((String) value);
				break;
			case "docId":
				setDocId((String) value);
				break;
			default:
				this.$$_tempValueMap_$$.put(key, value);
				break;
		}
	}

	@Override
	public java.util.Map<String, Object> getFieldValues() {
		// Built fresh per call in a LinkedHashMap, so the order matches FIELDS: noticeMsgCd, then
		// docId.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
		map.put("noticeMsgCd", getNoticeMsgCd());
		map.put("docId", getDocId());
		return map;
	}

}
