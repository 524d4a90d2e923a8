/*
 * Carries one document master row (document identifiers, name, status, type and component codes,
 * plus last-change audit values) and lets framework code read and write those fields by name. The
 * set/get pair dispatches on the name's hash to the typed accessor, and any unrecognised name is
 * parked in an instance-level Hashtable that only get can read back. FIELDS and getFieldValues
 * describe the same twelve declared fields in the same order: the first gives each field's type,
 * the second gives a fresh copy of the current values.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Master", description = "Document Master")
public class DcDocMIO implements IValueObject{

    /**
     * Transaction date held as an unparsed string, with no format enforced by this class.
     */
    private String txDt;		
    public void setTxDt(String txDt){
        this.txDt = txDt;
    }
    public String getTxDt(){
        return txDt;
    }

    private String instCd;		
    public void setInstCd(String instCd){
        this.instCd = instCd;
    }
    public String getInstCd(){
        return instCd;
    }

    /**
     * Flag stored as free text, and nothing here limits which values it may hold.
     */
    private String rgstrnDocTmpltYn;		
    public void setRgstrnDocTmpltYn(String rgstrnDocTmpltYn){
        this.rgstrnDocTmpltYn = rgstrnDocTmpltYn;
    }
    public String getRgstrnDocTmpltYn(){
        return rgstrnDocTmpltYn;
    }

    private String docId;		
    public void setDocId(String docId){
        this.docId = docId;
    }
    public String getDocId(){
        return docId;
    }

    private String docIssueId;		
    public void setDocIssueId(String docIssueId){
        this.docIssueId = docIssueId;
    }
    public String getDocIssueId(){
        return docIssueId;
    }

    private String docNm;		
    public void setDocNm(String docNm){
        this.docNm = docNm;
    }
    public String getDocNm(){
        return docNm;
    }

    private String docStsCd;		
    public void setDocStsCd(String docStsCd){
        this.docStsCd = docStsCd;
    }
    public String getDocStsCd(){
        return docStsCd;
    }

    private String docTpCd;		
    public void setDocTpCd(String docTpCd){
        this.docTpCd = docTpCd;
    }
    public String getDocTpCd(){
        return docTpCd;
    }

    private String cmpntCd;		
    public void setCmpntCd(String cmpntCd){
        this.cmpntCd = cmpntCd;
    }
    public String getCmpntCd(){
        return cmpntCd;
    }

    private String docMkngTpCd;		
    public void setDocMkngTpCd(String docMkngTpCd){
        this.docMkngTpCd = docMkngTpCd;
    }
    public String getDocMkngTpCd(){
        return docMkngTpCd;
    }

    private String lastChngGuid;		
    public void setLastChngGuid(String lastChngGuid){
        this.lastChngGuid = lastChngGuid;
    }
    public String getLastChngGuid(){
        return lastChngGuid;
    }

    /**
     * The same Date instance is stored and returned, so a caller that changes it also changes this
     * object.
     */
    private Date lastChngTmstmp;		
    public void setLastChngTmstmp(Date lastChngTmstmp){
        this.lastChngTmstmp = lastChngTmstmp;
    }
    public Date getLastChngTmstmp(){
        return lastChngTmstmp;
    }

    /**
     * Values under names that are not declared fields live only here. They are not copied into
     * getFieldValues, and set cannot store a null in this table without a NullPointerException
     * from Hashtable.
     */
    private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>(); 
    // Field access by name, dispatched on the name's hash code; unknown names use the temporary value map.
    public Object get(String fieldName){
        // Calling with a null name throws NullPointerException from hashCode. Otherwise the switch
        // picks the declared field whose name equals fieldName.
        switch(fieldName.hashCode()){
            case 1100660593: return this.getLastChngTmstmp();
            case 895953677: return this.getCmpntCd();
            case -1183779513: return this.getInstCd();
            case 95756403: return this.getDocId();
            case 13162926: return this.getRgstrnDocTmpltYn();
            case 1827931477: return this.getDocTpCd();
            case 76742973: return this.getLastChngGuid();
            case 3573300: return this.getTxDt();
            case 830541787: return this.getDocStsCd();
            case 95756567: return this.getDocNm();
            case -2011007540: return this.getDocMkngTpCd();
            case -1025498244: return this.getDocIssueId();
            default:
            // Returns null both for a never-set unknown name and for a declared field left unset.
            if($$_tempValueMap_$$.containsKey(fieldName)){
                return $$_tempValueMap_$$.get(fieldName);
            }else {
                return null;
             }
        } 
    }
    /**
     * Each declared case casts value to its field's type, so a wrong type such as an Integer for
     * docNm raises ClassCastException and leaves the field as it was.
     */
    public void set(String fieldName, Object value){ 
        switch(fieldName.hashCode()){
            case 1100660593: this.setLastChngTmstmp((Date)value); break;
            case 895953677: this.setCmpntCd((String)value); break;
            case -1183779513: this.setInstCd((String)value); break;
            case 95756403: this.setDocId((String)value); break;
            case 13162926: this.setRgstrnDocTmpltYn((String)value); break;
            case 1827931477: this.setDocTpCd((String)value); break;
            case 76742973: this.setLastChngGuid((String)value); break;
            case 3573300: this.setTxDt((String)value); break;
            case 830541787: this.setDocStsCd((String)value); break;
            case 95756567: this.setDocNm((String)value); break;
            case -2011007540: this.setDocMkngTpCd((String)value); break;
            case -1025498244: this.setDocIssueId((String)value); break;
            // Unknown names are stored or overwritten here instead of being rejected.
            default: $$_tempValueMap_$$.put(fieldName,value); break;
        } 
    }
    /**
     * Read-only after class initialisation. The LinkedHashMap keeps the insertion order, txDt
     * first and lastChngTmstmp last.
     */
    public static final Map<String, Class<?>> FIELDS;
    static {
        Map<String, Class<?>> temp = new LinkedHashMap<>();
        temp.put("txDt",String.class);
        temp.put("instCd",String.class);
        temp.put("rgstrnDocTmpltYn",String.class);
        temp.put("docId",String.class);
        temp.put("docIssueId",String.class);
        temp.put("docNm",String.class);
        temp.put("docStsCd",String.class);
        temp.put("docTpCd",String.class);
        temp.put("cmpntCd",String.class);
        temp.put("docMkngTpCd",String.class);
        temp.put("lastChngGuid",String.class);
        temp.put("lastChngTmstmp",Date.class);
        FIELDS = Collections.unmodifiableMap(temp);
    }
    /**
     * Each call returns a new LinkedHashMap holding all twelve declared fields, even those whose
     * value is null.
     */
    public Map<String, Object> getFieldValues(){
        Map<String, Object> map = new LinkedHashMap<>();
 		map.put("txDt",this.getTxDt());
 		map.put("instCd",this.getInstCd());
 		map.put("rgstrnDocTmpltYn",this.getRgstrnDocTmpltYn());
 		map.put("docId",this.getDocId());
 		map.put("docIssueId",this.getDocIssueId());
 		map.put("docNm",this.getDocNm());
 		map.put("docStsCd",this.getDocStsCd());
 		map.put("docTpCd",this.getDocTpCd());
 		map.put("cmpntCd",this.getCmpntCd());
 		map.put("docMkngTpCd",this.getDocMkngTpCd());
 		map.put("lastChngGuid",this.getLastChngGuid());
 		map.put("lastChngTmstmp",this.getLastChngTmstmp());
 
    	 return map;
    } 
}
