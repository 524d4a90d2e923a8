/*
 * Holds ten String attributes of a document as recorded for one institution code. Besides the
 * document ID and name, these are a start and end date, the document content, a stylesheet URL and
 * stylesheet content, a notice message code and newSaveYn. The dates are kept as plain strings:
 * the setters store them unchanged, and nothing here parses them or checks that the start comes
 * before the end. The keyed get and set send the ten declared names to their accessors and keep
 * any other name in a per-instance Hashtable. FIELDS and getFieldValues list only the ten declared
 * names, in one shared order.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

/**
 * Document Institution dto
 */
 
@BxmCategory(type = "VO", logicalName = "Document Institution", description = "Document Institution")
public class DocInstIO implements IValueObject {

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
	 * 유효시작일자(문서)
	 * 
	 */
	private String efctvStartDt;

	
	/**
	 * 유효종료일자(문서)
	 * 
	 */
	private String efctvEndDt;
	
	/**
	 * 문서내용
	 */
	private String docCntnt;
	
	/**
	 * 문서스타일시트URL
	 */
	private String docStylesheetUrl;
	
	/**
	 * 문서스타일시트내용
	 * 
	 */
	private String docStylesheetCntnt;
	
	/**
	 * 통지메시지코드
	 */
	private String noticeMsgCd;
	
	/**
	 * 신규저장YN
	 */
	private String newSaveYn;

	/**
	 * 기관코드
	 */
	public void setInstCd(String instCd) { this.instCd = instCd; }
	
	/**
	 * 기관코드
	 * 
	 */
	public String getInstCd() { return this.instCd; } 

		
	/**
	 * 문서ID
	 */
	public void setDocId(String docId) { this.docId = docId; }
	
	/**
	 * 문서ID
	 * 
	 */
	public String getDocId() { return this.docId; } 

		
	/**
	 * 문서명
	 */
	public void setDocNm(String docNm) { this.docNm = docNm; }
	
	/**
	 * 문서명
	 * 
	 */
	public String getDocNm() { return this.docNm; } 

		
	/**
	 * 유효시작일자(문서)
	 */
	public void setEfctvStartDt(String efctvStartDt) { this.efctvStartDt = efctvStartDt; }
	
	/**
	 * 유효시작일자(문서)
	 * 
	 */
	public String getEfctvStartDt() { return this.efctvStartDt; } 

	/**
	 * 유효종료일자(문서)
	 */
	public void setEfctvEndDt(String efctvEndDt) { this.efctvEndDt = efctvEndDt; }
	
	/**
	 * 유효종료일자(문서)
	 * 
	 */
	public String getEfctvEndDt() { return this.efctvEndDt; } 
		
	/**
	 * 문서내용
	 */
	public void setDocCntnt(String docCntnt) { this.docCntnt = docCntnt; }
	
	/**
	 * 문서내용
	 * 
	 */
	public String getDocCntnt() { return this.docCntnt; } 
	
	/**
	 * 문서스타일시트URL
	 */
	public void setDocStylesheetUrl(String docStylesheetUrl) { this.docStylesheetUrl = docStylesheetUrl; }
	
	/**
	 * 문서스타일시트URL
	 * 
	 */
	public String getDocStylesheetUrl() { return this.docStylesheetUrl; } 
	
	/**
	 * 문서스타일시트내용
	 * 
	 */
	public void setDocStylesheetCntnt(String docStylesheetCntnt) { this.docStylesheetCntnt = docStylesheetCntnt; };
	
	/**
	 * 문서스타일시트내용
	 * 
	 */
	public String getDocStylesheetCntnt() { return this.docStylesheetCntnt; };
	
	/**
	 * 통지메시지코드
	 */
	public void setNoticeMsgCd(String noticeMsgCd) { this.noticeMsgCd = noticeMsgCd; }
	
	/**
	 * 통지메시지코드
	 * 
	 */
	public String getNoticeMsgCd() { return this.noticeMsgCd; } 
	
	/**
	 * 신규 저장YN
	 */
	public void setNewSaveYn(String newSaveYn) { this.newSaveYn = newSaveYn; }
	
	/**
	 * 신규 저장YN
	 * 
	 */
	public String getNewSaveYn() { return this.newSaveYn; } 
	/* 정의되지 않은 키의 필드 값 저장 */
	private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<String, Object>();

	/**
	 * Shared, read-only list of the ten declared names with their types; keys added through set
	 * never appear in it.
	 */
	public static final java.util.Map<String, Class<?>> FIELDS;
	
	static {
		// The LinkedHashMap fixes the order, instCd first and newSaveYn last, and the unmodifiable
		// wrapper makes later changes throw UnsupportedOperationException. A new field has to be
		// added here, in get, in set and in getFieldValues alike.
		java.util.Map<String, Class<?>> temp = new java.util.LinkedHashMap<String, Class<?>>();
		temp.put("instCd", java.lang.String.class);
		temp.put("docId", java.lang.String.class);
		temp.put("docNm", java.lang.String.class);
		temp.put("efctvStartDt", java.lang.String.class);
		temp.put("efctvEndDt", java.lang.String.class);
		temp.put("docCntnt", java.lang.String.class);
		temp.put("docStylesheetUrl", java.lang.String.class);
		temp.put("docStylesheetCntnt", java.lang.String.class);
		temp.put("noticeMsgCd", java.lang.String.class);
		temp.put("newSaveYn", java.lang.String.class);			
		FIELDS = java.util.Collections.unmodifiableMap(temp);
	}
	/**
	 * return field values
	 */
	public Object get(String key) {
		// Matching is case-sensitive, so "efctvstartdt" falls through to the Hashtable rather than
		// reaching the date field; a null key throws NullPointerException.
		switch(key) {
			case "instCd": return getInstCd();
			case "docId": return getDocId();
			case "docNm": return getDocNm();
			case "efctvStartDt": return getEfctvStartDt();
			case "efctvEndDt": return getEfctvEndDt();
			case "docCntnt": return getDocCntnt();
			case "docStylesheetUrl": return getDocStylesheetUrl();
			case "docStylesheetCntnt": return getDocStylesheetCntnt();
			case "noticeMsgCd": return getNoticeMsgCd();
			case "newSaveYn": return getNewSaveYn();
			default:
				// An undeclared key returns what set stored for it, or null when nothing was
				// stored, which matches the result for an unset declared field.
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
		// Every declared key casts to String, so a java.util.Date or a number passed for
		// efctvStartDt throws ClassCastException. Null passes the cast and clears the field.
		switch(key) {
			case "instCd": setInstCd((String)value); break;
			case "docId": setDocId((String)value); break;
			case "docNm": setDocNm((String)value); break;
			case "efctvStartDt": setEfctvStartDt((String)value); break;
			case "efctvEndDt": setEfctvEndDt((String)value); break;
			case "docCntnt": setDocCntnt((String)value); break;
			case "docStylesheetUrl": setDocStylesheetUrl((String)value); break;
			case "docStylesheetCntnt": setDocStylesheetCntnt((String)value); break;
			case "noticeMsgCd": setNoticeMsgCd((String)value); break;
			case "newSaveYn": setNewSaveYn((String)value); break;
			default:
				// Unknown keys are stored in the Hashtable, which rejects null, so set("extra",
				// null) throws NullPointerException; set("extra", 7) makes get("extra") return 7.
				$$_tempValueMap_$$.put(key,value);
		}
		
	}
	
	
	public java.util.Map<String, Object> getFieldValues() {
		// A fresh map on each call, so callers may change it without affecting this object. Unset
		// fields appear with null values, and entries kept only through set are left out.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		
			map.put("instCd", getInstCd());
			map.put("docId", getDocId());
			map.put("docNm", getDocNm());
			map.put("efctvStartDt", getEfctvStartDt());
			map.put("efctvEndDt", getEfctvEndDt());
			map.put("docCntnt", getDocCntnt());
			map.put("docStylesheetUrl", getDocStylesheetUrl());
			map.put("docStylesheetCntnt", getDocStylesheetCntnt());
			map.put("noticeMsgCd", getNoticeMsgCd());
			map.put("newSaveYn", getNewSaveYn());		
		return map;
	}
}
