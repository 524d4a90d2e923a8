/*
 * Holds three String attributes tying a document ID to a classification ID and a hierarchy ID,
 * readable by typed accessors or by string key. The keyed get and set send the three declared
 * names to their accessors and keep any other name in a per-instance Hashtable. FIELDS and
 * getFieldValues cover only the three declared names, in the same order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

/**
 * Document Classification dto
 */
 
@BxmCategory(type = "VO", logicalName = "Document Classification", description = "Document Classification")
public class DocClIO implements IValueObject {

	/**
	 * 문서ID
	 */
	private String docId;
	
	/**
	 * 분류ID
	 */
	private String clId;
	
	/**
	 * 분류계층ID
	 */
	private String clHrarcyId;
	
	/**
	 * 문서ID
	 * 
	 */
	public void setDocId(String docId) { this.docId = docId; };
	
	/**
	 * 문서ID
	 * 
	 */
	public String getDocId() { return this.docId; };
	
	/**
	 * 분류ID
	 * 
	 */
	public void setClId(String clId) { this.clId = clId; };
	
	/**
	 * 분류ID
	 * 
	 */
	public String getClId() { return this.clId; };
	
	/**
	 * 분류계층ID
	 * 
	 */
	public void setClHrarcyId(String clHrarcyId) { this.clHrarcyId = clHrarcyId; };
	
	/**
	 * 분류계층ID
	 * 
	 */
	public String getClHrarcyId() { return this.clHrarcyId; };
	
	
	/* 정의되지 않은 키의 필드 값 저장 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<String, Object>();

	public static final java.util.Map<String, Class<?>> FIELDS;
	
	static {
		// The LinkedHashMap keeps the order docId, clId, clHrarcyId, and the unmodifiable wrapper
		// freezes it.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("docId", java.lang.String.class);
		temp.put("clId", java.lang.String.class);
		temp.put("clHrarcyId", java.lang.String.class);			
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}
	/**
	 * return field values
	 */
	public Object get(String key) {
		// Keys match case-sensitively, and a null key throws NullPointerException.
		switch(key) {
			case "docId": return getDocId();
			case "clId": return getClId();
			case "clHrarcyId": return getClHrarcyId();
			default:
				// An undeclared key returns what set stored for it, or null if nothing was stored.
				if($$_tempValueMap_$$.containsKey(key)) {
					return $$_tempValueMap_$$.get(key);
				}

				return null;
		}	
	}

	/**
	 * set field values
	 */
	public void set(String key, Object value) {
		switch(key) {
			case "docId": setDocId((String)value); break;
			case "clId": setClId((String)value); break;
			case "clHrarcyId": setClHrarcyId((String)value); break;
			default:
				// Hashtable refuses null, so set("other", null) throws NullPointerException, while
				// a null for a declared key only clears that field.
				$$_tempValueMap_$$.put(key,value);
		}
		
	}
	
	
	public java.util.Map<String, Object> getFieldValues() {
		// Entries kept through set for undeclared keys are absent here, even though get can return
		// them.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		
			map.put("docId", getDocId());
			map.put("clId", getClId());
			map.put("clHrarcyId", getClHrarcyId());		
		return map;
	}
}
