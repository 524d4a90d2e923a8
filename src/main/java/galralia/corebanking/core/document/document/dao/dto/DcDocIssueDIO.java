/*
 * Carries one issued-document record: its media, content, attachment, language, status, issue and
 * discard dates, validity end and last-change stamp. It also holds further fields: a list of issue
 * ids, classification ids, a start and end date pair, an id and a second content field. Typed
 * accessors hold the values, and get and set reach the same fields by string key through a switch
 * on the key's hash. Keys with no case go to a per-instance Hashtable. FIELDS and getFieldValues
 * both follow declaration order, base fields first and the further fields last, and neither
 * includes values held only in the Hashtable.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Issue Detail", description = "Document Issue Detail")
public class DcDocIssueDIO implements IValueObject {

		private String instCd; // 기관코드
		private String docIssueId; // 문서발행번호
		private String docId; // 문서번호
		private String issueMediaId; // 발행매체번호
		private String docIssueCntnt; // 문서발행내용
		private String atchmntFileId; // 첨부파일번호
		private String issueLngCd; // 발행언어구분코드
		private String docIssueStsCd; // 문서발행상태구분코드
		/**
		 * The issue date and the issue time are split into two Strings. Code that compares issue
		 * moments needs both, read in whatever format the caller stored.
		 */
		private String issueDt; // 발행일자
		private String issueHms; // 발행시분초
		/**
		 * Like every date in this class, a plain String with no format check.
		 */
		private String dscrdDt; // 폐기일자
		private String efctvEndDt; // 문서유효종료일자
		private String docStylesheetUrl; // 문서stylesheeturl
		private String lastChngGuid; // 최종변경자번호
		private Date lastChngTmstmp; // 최종변경일시
		
		/**
		 * Has no initializer, so getDocIssueIdList returns null until a list is set. This differs
		 * from the list field of DcDocClMIO, which starts empty.
		 */
		private List<String> docIssueIdList;
		private String clHrarcyId;
		private String clId;
		/**
		 * inqryStartDt and inqryEndDt form a pair of date strings. Nothing here checks that both
		 * are set or that the start comes first.
		 */
		private String inqryStartDt;
		private String inqryEndDt;
		private String tsaId;
		/**
		 * Independent of docIssueCntnt: neither setter touches the other field, so a caller that
		 * needs both must set both.
		 */
		private String docIssueCntnt2; // 문서발행내용2
		
		
	
		public void setInstCd(String instCd) {
			this.instCd = instCd;
		}
		public String getInstCd() {
			return this.instCd;
		}
	
		public void setDocIssueId(String docIssueId) {
			this.docIssueId = docIssueId;
		}
		public String getDocIssueId() {
			return this.docIssueId;
		}
	
		public void setDocId(String docId) {
			this.docId = docId;
		}
		public String getDocId() {
			return this.docId;
		}
	
		public void setIssueMediaId(String issueMediaId) {
			this.issueMediaId = issueMediaId;
		}
		public String getIssueMediaId() {
			return this.issueMediaId;
		}
	
		public void setDocIssueCntnt(String docIssueCntnt) {
			this.docIssueCntnt = docIssueCntnt;
		}
		public String getDocIssueCntnt() {
			return this.docIssueCntnt;
		}
	
		public void setAtchmntFileId(String atchmntFileId) {
			this.atchmntFileId = atchmntFileId;
		}
		public String getAtchmntFileId() {
			return this.atchmntFileId;
		}
	
		public void setIssueLngCd(String issueLngCd) {
			this.issueLngCd = issueLngCd;
		}
		public String getIssueLngCd() {
			return this.issueLngCd;
		}
	
		public void setDocIssueStsCd(String docIssueStsCd) {
			this.docIssueStsCd = docIssueStsCd;
		}
		public String getDocIssueStsCd() {
			return this.docIssueStsCd;
		}

		public void setIssueDt(String issueDt) {
			this.issueDt = issueDt;
		}
		public String getIssueDt() {
			return this.issueDt;
		}

		public void setIssueHms(String issueHms) {
			this.issueHms = issueHms;
		}
		public String getIssueHms() {
			return this.issueHms;
		}
	
		public void setDscrdDt(String dscrdDt) {
			this.dscrdDt = dscrdDt;
		}
		public String getDscrdDt() {
			return this.dscrdDt;
		}
	
		public void setEfctvEndDt(String efctvEndDt) {
			this.efctvEndDt = efctvEndDt;
		}
		public String getEfctvEndDt() {
			return this.efctvEndDt;
		}
	
		public void setDocStylesheetUrl(String docStylesheetUrl) {
			this.docStylesheetUrl = docStylesheetUrl;
		}
		public String getDocStylesheetUrl() {
			return this.docStylesheetUrl;
		}
	
		public void setLastChngGuid(String lastChngGuid) {
			this.lastChngGuid = lastChngGuid;
		}
		public String getLastChngGuid() {
			return this.lastChngGuid;
		}
	
		public void setLastChngTmstmp(Date lastChngTmstmp) {
			this.lastChngTmstmp = lastChngTmstmp;
		}
		public Date getLastChngTmstmp() {
			return this.lastChngTmstmp;
		}
		public void setDocIssueIdList(List<String> docIssueIdList) {
			this.docIssueIdList = docIssueIdList;
		}
		public List<String> getDocIssueIdList() {
			return this.docIssueIdList;
		}
		public void setClHrarcyId(String clHrarcyId) {
			this.clHrarcyId = clHrarcyId;
		}
		public String getClHrarcyId() {
			return this.clHrarcyId;
		}
		public void setClId(String clId) {
			this.clId = clId;
		}
		public String getClId() {
			return this.clId;
		}
		public void setInqryStartDt(String inqryStartDt) {
			this.inqryStartDt = inqryStartDt;
		}
		public String getInqryStartDt() {
			return this.inqryStartDt;
		}
		public void setInqryEndDt(String inqryEndDt) {
			this.inqryEndDt = inqryEndDt;
		}
		public String getInqryEndDt() {
			return this.inqryEndDt;
		}
		public void setTsaId(String tsaId) {
			this.tsaId = tsaId;
		}
		public String getTsaId() {
			return this.tsaId;
		}
		public void setDocIssueCntnt2(String docIssueCntnt2) {
			this.docIssueCntnt2 = docIssueCntnt2;
		}
		public String getDocIssueCntnt2() {
			return this.docIssueCntnt2;
		}
	/**
	 * Stores values from set calls whose key has no case. Because it is a Hashtable, putting a
	 * null value there throws NullPointerException.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>();


	/**
	 * Its keys and insertion order match getFieldValues, and LinkedHashMap keeps that order when
	 * iterating. The map is wrapped as unmodifiable, so put on FIELDS throws
	 * UnsupportedOperationException.
	 */
	public static final Map<String, Class<?>> FIELDS;
	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String, Class<?>>();
		temp.put("instCd", String.class);
		temp.put("docIssueId", String.class);
		temp.put("docId", String.class);
		temp.put("issueMediaId", String.class);
		temp.put("docIssueCntnt", String.class);
		temp.put("atchmntFileId", String.class);
		temp.put("issueLngCd", String.class);
		temp.put("docIssueStsCd", String.class);
		temp.put("issueDt", String.class);
		temp.put("issueHms", String.class);
		temp.put("dscrdDt", String.class);
		temp.put("efctvEndDt", String.class);
		temp.put("docStylesheetUrl", String.class);
		temp.put("lastChngGuid", String.class);
		temp.put("lastChngTmstmp", Date.class);
		temp.put("docIssueIdList", String.class);
		temp.put("clHrarcyId", String.class);
		temp.put("clId", String.class);
		temp.put("inqryStartDt", String.class);
		temp.put("inqryEndDt", String.class);
		temp.put("tsaId", String.class);
		temp.put("docIssueCntnt2", String.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}
	/**
	 * The cases are not in declaration order, which has no effect because a switch selects by
	 * value. A key with no case falls through to the Hashtable lookup and returns null when
	 * absent. A null key throws NullPointerException at hashCode.
	 */
	public Object get(String key){
		switch(key.hashCode()){
		case 3055460:
			return getClId();
		case -1183779513:
			return getInstCd();
		case -1025498244:
			return getDocIssueId();
		case 144181727:
			return getInqryStartDt();
		case 1943330326:
			return getDscrdDt();
		case 95756403:
			return getDocId();
		case -401581134:
			return getAtchmntFileId();
		case 698685557:
			return getIssueHms();
		case -520938770:
			return getDocIssueCntnt();
		case 79610345:
			return getDocStylesheetUrl();
		case 76742973:
			return getLastChngGuid();
		case 1100660593:
			return getLastChngTmstmp();
		case 1425636621:
			return getIssueLngCd();
		case 1030767364:
			return getDocIssueCntnt2();
		case 1192110650:
			return getDocIssueIdList();
		case 1998319861:
			return getClHrarcyId();
		case 110649981:
			return getTsaId();
		case 585925464:
			return getInqryEndDt();
		case 570427654:
			return getIssueMediaId();
		case -505985998:
			return getDocIssueStsCd();
		case 2100748105:
			return getIssueDt();
		case 1711324999:
			return getEfctvEndDt();
		}	
		if($$_tempValueMap_$$.containsKey(key))
			return $$_tempValueMap_$$.get(key);
			else return null;
	}
	/**
	 * Adding a field takes a case with the same hash value here and in get, plus entries in FIELDS
	 * and getFieldValues. Without them, set stores the value in the Hashtable and the typed getter
	 * never sees it.
	 */
	public void set(String key, Object value){
		switch(key.hashCode()){
		case 3055460:
			setClId((String)value);
			break;
		case -1183779513:
			setInstCd((String)value);
			break;
		case -1025498244:
			setDocIssueId((String)value);
			break;
		case 144181727:
			setInqryStartDt((String)value);
			break;
		case 1943330326:
			setDscrdDt((String)value);
			break;
		case 95756403:
			setDocId((String)value);
			break;
		case -401581134:
			setAtchmntFileId((String)value);
			break;
		case 698685557:
			setIssueHms((String)value);
			break;
		case -520938770:
			setDocIssueCntnt((String)value);
			break;
		case 79610345:
			setDocStylesheetUrl((String)value);
			break;
		case 76742973:
			setLastChngGuid((String)value);
			break;
		case 1100660593:
			setLastChngTmstmp((Date)value);
			break;
		case 1425636621:
			setIssueLngCd((String)value);
			break;
		case 1030767364:
			setDocIssueCntnt2((String)value);
			break;
		case 1192110650:
			// Unchecked cast: any List is accepted whatever its elements are, and a value that is
			// not a List throws ClassCastException.
			setDocIssueIdList((List<String>)value);
			break;
		case 1998319861:
			setClHrarcyId((String)value);
			break;
		case 110649981:
			setTsaId((String)value);
			break;
		case 585925464:
			setInqryEndDt((String)value);
			break;
		case 570427654:
			setIssueMediaId((String)value);
			break;
		case -505985998:
			setDocIssueStsCd((String)value);
			break;
		case 2100748105:
			setIssueDt((String)value);
			break;
		case 1711324999:
			setEfctvEndDt((String)value);
			break;
		// Reached by any key whose hash matches no case, including a misspelt field name. Such a
		// value is kept here without setting any field.
		default:
			$$_tempValueMap_$$.put(key,value);
		break;
		}
	}
	/**
	 * Creates a new map on each call, filled in declaration order. The list entry is the same
	 * reference the object holds, not a copy.
	 */
	public Map<String,Object> getFieldValues() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
			map.put("instCd",getInstCd());
			map.put("docIssueId",getDocIssueId());
			map.put("docId",getDocId());
			map.put("issueMediaId",getIssueMediaId());
			map.put("docIssueCntnt",getDocIssueCntnt());
			map.put("atchmntFileId",getAtchmntFileId());
			map.put("issueLngCd",getIssueLngCd());
			map.put("docIssueStsCd",getDocIssueStsCd());
			map.put("issueDt",getIssueDt());
			map.put("issueHms",getIssueHms());
			map.put("dscrdDt",getDscrdDt());
			map.put("efctvEndDt",getEfctvEndDt());
			map.put("docStylesheetUrl",getDocStylesheetUrl());
			map.put("lastChngGuid",getLastChngGuid());
			map.put("lastChngTmstmp",getLastChngTmstmp());
			map.put("docIssueIdList",getDocIssueIdList());
			map.put("clHrarcyId",getClHrarcyId());
			map.put("clId",getClId());
			map.put("inqryStartDt",getInqryStartDt());
			map.put("inqryEndDt",getInqryEndDt());
			map.put("tsaId",getTsaId());
			map.put("docIssueCntnt2",getDocIssueCntnt2());
		return map;
	}
}
