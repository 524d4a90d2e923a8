/*
 * Holds eight String attributes: an institution code followed by the same seven document
 * attributes that DocBsicIO declares. The order differs from DocBsicIO, with docTpCd and cmpntCd
 * placed before docStsCd, so any code that relies on field position cannot treat the two classes
 * alike. The keyed get and set send each declared name to its typed accessor and keep any other
 * name in a per-instance Hashtable. FIELDS and getFieldValues give the eight declared names in one
 * shared order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

/**
 * document inquery dto
 */
@BxmCategory(type = "VO", logicalName = "document inquery io", description = "document inquery io")
public class DocInqryIO implements IValueObject {

	/**
	 * 기관코드
	 */
	private String instCd;
	
	/**
	 * 문서ID
	 */
	private String docId;
	
	/**
	 * 문서명
	 */
	private String docNm;
	
	/**
	 * 문서유형코드
	 */
	private String docTpCd;

	/**
	 * 컴포넌트코드
	 */
	private String cmpntCd;
	
	/**
	 * 문서상태코드
	 */
	private String docStsCd;
		
	/**
	 * 문서작성유형코드
	 */
	private String docMkngTpCd;
	
	/**
	 * 등록문서템플릿여부
	 */
	private String rgstrnDocTmpltYn;
	
	/**
	 * 기관코드
	 */
	public void setInstCd(String instCd) { this.instCd = instCd; }
	
	/**
	 * 기관코드
	 */
	public String getInstCd() { return this.instCd; } 
	
	/**
	 * 문서ID
	 */
	public void setDocId(String docId) { this.docId = docId; }
	
	/**
	 * 문서ID
	 */
	public String getDocId() { return this.docId; } 
	
	/**
	 * 문서명
	 */
	public void setDocNm(String docNm) { this.docNm = docNm; }
	
	/**
	 * 문서명
	 */
	public String getDocNm() { return this.docNm; } 
	
	/**
	 * 문서유형코드
	 */
	public void setDocTpCd(String docTpCd) { this.docTpCd = docTpCd; }
	
	/**
	 * 문서유형코드
	 */
	public String getDocTpCd() { return this.docTpCd; } 

	/**
	 * 컴포넌트코드
	 * 
	 */

	public void setCmpntCd(String cmpntCd) { this.cmpntCd = cmpntCd; };
	
	/**
	 * 컴포넌트코드
	 * 
	 */

	public String getCmpntCd() { return this.cmpntCd; };
		
	/**
	 * 문서상태코드
	 * 
	 */
	public void setDocStsCd(String docStsCd) { this.docStsCd = docStsCd; };
	
	/**
	 * 문서상태코드
	 * 
	 */
	public String getDocStsCd() { return this.docStsCd; };
	
	/**
	 * 문서작성유형코드
	 * 
	 */
	public void setDocMkngTpCd(String docMkngTpCd) { this.docMkngTpCd = docMkngTpCd; };
	
	/**
	 * 문서작성유형코드
	 * 
	 */
	public String getDocMkngTpCd() { return this.docMkngTpCd; };
	
	/**
	 * 등록문서템플릿여부
	 * 
	 */
	public void setRgstrnDocTmpltYn(String rgstrnDocTmpltYn) { this.rgstrnDocTmpltYn = rgstrnDocTmpltYn; };
	
	/**
	 * 등록문서템플릿여부
	 * 
	 */
	public String getRgstrnDocTmpltYn() { return this.rgstrnDocTmpltYn; };
	
	/* 정의되지 않은 키의 필드 값 저장 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<String, Object>();

	/**
	 * Shared by all instances and fixed after class loading; it lists declared fields only, never
	 * keys added through set.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;
	
	static {
		// The order is instCd, docId, docNm, docTpCd, cmpntCd, docStsCd, docMkngTpCd,
		// rgstrnDocTmpltYn. The map is unmodifiable, so adding a field means editing this block,
		// get, set and getFieldValues together, or the four will disagree.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("instCd", java.lang.String.class);
		temp.put("docId", java.lang.String.class);
		temp.put("docNm", java.lang.String.class);
		temp.put("docTpCd", java.lang.String.class);
		temp.put("cmpntCd", java.lang.String.class);
		temp.put("docStsCd", java.lang.String.class);
		temp.put("docMkngTpCd", java.lang.String.class);
		temp.put("rgstrnDocTmpltYn", java.lang.String.class);			
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}
	/**
	 * return field values
	 */
	public Object get(String key) {
		// Keys match by equals and are case-sensitive; a null key throws NullPointerException
		// before any case is checked.
		switch(key) {
			case "instCd": return getInstCd();
			case "docId": return getDocId();
			case "docNm": return getDocNm();
			case "docTpCd": return getDocTpCd();
			case "cmpntCd": return getCmpntCd();
			case "docStsCd": return getDocStsCd();
			case "docMkngTpCd": return getDocMkngTpCd();
			case "rgstrnDocTmpltYn": return getRgstrnDocTmpltYn();
			default:
				// Undeclared names return what set stored under them, or null when nothing was
				// stored.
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
		// Declared keys cast to String, so a non-String value throws ClassCastException, while
		// null is accepted and clears the field.
		switch(key) {
			case "instCd": setInstCd((String)value); break;
			case "docId": setDocId((String)value); break;
			case "docNm": setDocNm((String)value); break;
			case "docTpCd": setDocTpCd((String)value); break;
			case "cmpntCd": setCmpntCd((String)value); break;
			case "docStsCd": setDocStsCd((String)value); break;
			case "docMkngTpCd": setDocMkngTpCd((String)value); break;
			case "rgstrnDocTmpltYn": setRgstrnDocTmpltYn((String)value); break;
			default:
				// Hashtable does not take null values, so set with an undeclared key and null
				// throws NullPointerException.
				$$_tempValueMap_$$.put(key,value);
		}
		
	}
	
	
	public java.util.Map<String, Object> getFieldValues() {
		// A new map on each call, in FIELDS order. After only set("instCd", "A"), it holds eight
		// entries: instCd maps to "A" and the other seven keys map to null. Undeclared keys are
		// never included.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		
			map.put("instCd", getInstCd());
			map.put("docId", getDocId());
			map.put("docNm", getDocNm());
			map.put("docTpCd", getDocTpCd());
			map.put("cmpntCd", getCmpntCd());
			map.put("docStsCd", getDocStsCd());
			map.put("docMkngTpCd", getDocMkngTpCd());
			map.put("rgstrnDocTmpltYn", getRgstrnDocTmpltYn());		
		return map;
	}
}
