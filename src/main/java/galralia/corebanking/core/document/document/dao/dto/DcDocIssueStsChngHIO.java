/*
 * Holds one document-issue status change row as plain fields with getters and setters, and adds
 * access by field name for generic code. get and set route a name to the matching accessor, so a
 * value written with set(name, value) reads back the same through the typed getter and through
 * get(name). Names outside the declared fields go to a per-instance Hashtable instead. FIELDS
 * lists the declared names and types in declaration order, and getFieldValues takes a snapshot of
 * the values in that same order, so both can be walked side by side.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document issue Status change History", description = "Document issue Status change History")
public class DcDocIssueStsChngHIO implements IValueObject{

    private String instCd;		
    public void setInstCd(String instCd){
        this.instCd = instCd;
    }
    public String getInstCd(){
        return instCd;
    }

    private String docIssueId;		
    public void setDocIssueId(String docIssueId){
        this.docIssueId = docIssueId;
    }
    public String getDocIssueId(){
        return docIssueId;
    }

    /**
     * Boxed Integer, so the sequence number may be null, and null passes unchanged through set,
     * get and getFieldValues.
     */
    private Integer chngSeqNbr;		
    public void setChngSeqNbr(Integer chngSeqNbr){
        this.chngSeqNbr = chngSeqNbr;
    }
    public Integer getChngSeqNbr(){
        return chngSeqNbr;
    }

    private String docIssueStsCd;		
    public void setDocIssueStsCd(String docIssueStsCd){
        this.docIssueStsCd = docIssueStsCd;
    }
    public String getDocIssueStsCd(){
        return docIssueStsCd;
    }

    private String docIssueStsChngRsnCd;		
    public void setDocIssueStsChngRsnCd(String docIssueStsChngRsnCd){
        this.docIssueStsChngRsnCd = docIssueStsChngRsnCd;
    }
    public String getDocIssueStsChngRsnCd(){
        return docIssueStsChngRsnCd;
    }

    private String docIssueStsChngRsnCntnt;		
    public void setDocIssueStsChngRsnCntnt(String docIssueStsChngRsnCntnt){
        this.docIssueStsChngRsnCntnt = docIssueStsChngRsnCntnt;
    }
    public String getDocIssueStsChngRsnCntnt(){
        return docIssueStsChngRsnCntnt;
    }

    private String stsChngStaffId;		
    public void setStsChngStaffId(String stsChngStaffId){
        this.stsChngStaffId = stsChngStaffId;
    }
    public String getStsChngStaffId(){
        return stsChngStaffId;
    }

    /**
     * The change date and time are kept as raw strings, with no parsing or format check here, so
     * any text set is returned unchanged.
     */
    private String stsChngDt;		
    public void setStsChngDt(String stsChngDt){
        this.stsChngDt = stsChngDt;
    }
    public String getStsChngDt(){
        return stsChngDt;
    }

    private String stsChngHms;		
    public void setStsChngHms(String stsChngHms){
        this.stsChngHms = stsChngHms;
    }
    public String getStsChngHms(){
        return stsChngHms;
    }

    private String lastChngGuid;		
    public void setLastChngGuid(String lastChngGuid){
        this.lastChngGuid = lastChngGuid;
    }
    public String getLastChngGuid(){
        return lastChngGuid;
    }

    /**
     * The setter stores the caller's Date reference and the getter returns that same object, so
     * mutating it elsewhere also changes this record.
     */
    private Date lastChngTmstmp;		
    public void setLastChngTmstmp(Date lastChngTmstmp){
        this.lastChngTmstmp = lastChngTmstmp;
    }
    public Date getLastChngTmstmp(){
        return lastChngTmstmp;
    }

    /**
     * Only get and set reach this store, and its entries never show up in FIELDS or
     * getFieldValues. Hashtable rejects null values, so set with an unknown name and a null value
     * throws NullPointerException.
     */
    private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>(); 
    // Field access by name, dispatched on the name's hash code; unknown names use the temporary value map.
    public Object get(String fieldName){
        // fieldName must be non-null because hashCode is called on it directly. A declared field
        // is reached only when the name matches its declared spelling exactly, including case.
        switch(fieldName.hashCode()){
            case 1100660593: return this.getLastChngTmstmp();
            case -1183779513: return this.getInstCd();
            case 1359820849: return this.getDocIssueStsChngRsnCntnt();
            case -1482852405: return this.getStsChngStaffId();
            case -395011360: return this.getStsChngDt();
            case -1025498244: return this.getDocIssueId();
            case 639553470: return this.getStsChngHms();
            case 855443165: return this.getChngSeqNbr();
            case -685915041: return this.getDocIssueStsChngRsnCd();
            case 76742973: return this.getLastChngGuid();
            case -505985998: return this.getDocIssueStsCd();
            default:
            // A name that was never set returns null, the same as a declared field holding null,
            // so the return value alone does not tell the two apart.
            if($$_tempValueMap_$$.containsKey(fieldName)){
                return $$_tempValueMap_$$.get(fieldName);
            }else {
                return null;
             }
        } 
    }
    /**
     * value is cast to the field's type as listed in FIELDS. For example, passing a String for
     * chngSeqNbr throws ClassCastException before anything is stored, while null is accepted for
     * any declared field.
     */
    public void set(String fieldName, Object value){ 
        switch(fieldName.hashCode()){
            case 1100660593: this.setLastChngTmstmp((Date)value); break;
            case -1183779513: this.setInstCd((String)value); break;
            case 1359820849: this.setDocIssueStsChngRsnCntnt((String)value); break;
            case -1482852405: this.setStsChngStaffId((String)value); break;
            case -395011360: this.setStsChngDt((String)value); break;
            case -1025498244: this.setDocIssueId((String)value); break;
            case 639553470: this.setStsChngHms((String)value); break;
            case 855443165: this.setChngSeqNbr((Integer)value); break;
            case -685915041: this.setDocIssueStsChngRsnCd((String)value); break;
            case 76742973: this.setLastChngGuid((String)value); break;
            case -505985998: this.setDocIssueStsCd((String)value); break;
            // A second set with the same unknown name replaces the earlier value.
            default: $$_tempValueMap_$$.put(fieldName,value); break;
        } 
    }
    /**
     * Wrapped as unmodifiable, so a put on it throws UnsupportedOperationException. Its types are
     * the ones the casts in set expect.
     */
    public static final Map<String, Class<?>> FIELDS;
    static {
        Map<String, Class<?>> temp = new LinkedHashMap<>();
        temp.put("instCd",String.class);
        temp.put("docIssueId",String.class);
        temp.put("chngSeqNbr",Integer.class);
        temp.put("docIssueStsCd",String.class);
        temp.put("docIssueStsChngRsnCd",String.class);
        temp.put("docIssueStsChngRsnCntnt",String.class);
        temp.put("stsChngStaffId",String.class);
        temp.put("stsChngDt",String.class);
        temp.put("stsChngHms",String.class);
        temp.put("lastChngGuid",String.class);
        temp.put("lastChngTmstmp",Date.class);
        FIELDS = Collections.unmodifiableMap(temp);
    }
    /**
     * Builds a new map on each call, so edits to it do not reach this object. Null values stay in
     * as entries, and the order matches FIELDS.
     */
    public Map<String, Object> getFieldValues(){
        Map<String, Object> map = new LinkedHashMap<>();
 		map.put("instCd",this.getInstCd());
 		map.put("docIssueId",this.getDocIssueId());
 		map.put("chngSeqNbr",this.getChngSeqNbr());
 		map.put("docIssueStsCd",this.getDocIssueStsCd());
 		map.put("docIssueStsChngRsnCd",this.getDocIssueStsChngRsnCd());
 		map.put("docIssueStsChngRsnCntnt",this.getDocIssueStsChngRsnCntnt());
 		map.put("stsChngStaffId",this.getStsChngStaffId());
 		map.put("stsChngDt",this.getStsChngDt());
 		map.put("stsChngHms",this.getStsChngHms());
 		map.put("lastChngGuid",this.getLastChngGuid());
 		map.put("lastChngTmstmp",this.getLastChngTmstmp());
 
    	 return map;
    } 
}
