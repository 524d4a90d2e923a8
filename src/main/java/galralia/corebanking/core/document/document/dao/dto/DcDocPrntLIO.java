/*
 * Represents one document print list row: which issued document was printed, when, whether it was
 * a reprint, by what print method, and the last-change audit values. Typed getters and setters
 * hold the data, and get/set expose the same fields by name through a hash-code switch, with
 * unknown names stored in a per-instance Hashtable. FIELDS gives the eight declared names with
 * their types, and getFieldValues returns their current values in that order.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Print List", description = "Document Print List")
public class DcDocPrntLIO implements IValueObject{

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
     * Print date and time stay as strings, unchecked here, and round-trip exactly as set.
     */
    private String prntDt;		
    public void setPrntDt(String prntDt){
        this.prntDt = prntDt;
    }
    public String getPrntDt(){
        return prntDt;
    }

    private String prntHms;		
    public void setPrntHms(String prntHms){
        this.prntHms = prntHms;
    }
    public String getPrntHms(){
        return prntHms;
    }

    /**
     * Reprint flag kept as a string, with no values enforced in this class.
     */
    private String rePrntYn;		
    public void setRePrntYn(String rePrntYn){
        this.rePrntYn = rePrntYn;
    }
    public String getRePrntYn(){
        return rePrntYn;
    }

    private String prntWayTpCd;		
    public void setPrntWayTpCd(String prntWayTpCd){
        this.prntWayTpCd = prntWayTpCd;
    }
    public String getPrntWayTpCd(){
        return prntWayTpCd;
    }

    private String lastChngGuid;		
    public void setLastChngGuid(String lastChngGuid){
        this.lastChngGuid = lastChngGuid;
    }
    public String getLastChngGuid(){
        return lastChngGuid;
    }

    private Date lastChngTmstmp;		
    public void setLastChngTmstmp(Date lastChngTmstmp){
        this.lastChngTmstmp = lastChngTmstmp;
    }
    public Date getLastChngTmstmp(){
        return lastChngTmstmp;
    }

    /**
     * Holds values set under undeclared names. get can return them, but FIELDS and getFieldValues
     * ignore them, and a null value for such a name makes Hashtable throw.
     */
    private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>(); 
    // Field access by name, dispatched on the name's hash code; unknown names use the temporary value map.
    public Object get(String fieldName){
        // A null fieldName throws NullPointerException. A declared field matches only on its exact
        // name.
        switch(fieldName.hashCode()){
            case 1100660593: return this.getLastChngTmstmp();
            case -1340521328: return this.getRePrntYn();
            case -1183779513: return this.getInstCd();
            case 1523043108: return this.getPrntWayTpCd();
            case -309963866: return this.getPrntHms();
            case -1025498244: return this.getDocIssueId();
            case -979830280: return this.getPrntDt();
            case 76742973: return this.getLastChngGuid();
            default:
            // A missing name and a null-valued declared field both give null.
            if($$_tempValueMap_$$.containsKey(fieldName)){
                return $$_tempValueMap_$$.get(fieldName);
            }else {
                return null;
             }
        } 
    }
    /**
     * A value that is not of the field's type, for example a Date for prntDt, throws
     * ClassCastException from the cast.
     */
    public void set(String fieldName, Object value){ 
        switch(fieldName.hashCode()){
            case 1100660593: this.setLastChngTmstmp((Date)value); break;
            case -1340521328: this.setRePrntYn((String)value); break;
            case -1183779513: this.setInstCd((String)value); break;
            case 1523043108: this.setPrntWayTpCd((String)value); break;
            case -309963866: this.setPrntHms((String)value); break;
            case -1025498244: this.setDocIssueId((String)value); break;
            case -979830280: this.setPrntDt((String)value); break;
            case 76742973: this.setLastChngGuid((String)value); break;
            default: $$_tempValueMap_$$.put(fieldName,value); break;
        } 
    }
    /**
     * The unmodifiable wrapper makes attempts to add or remove entries throw
     * UnsupportedOperationException.
     */
    public static final Map<String, Class<?>> FIELDS;
    static {
        Map<String, Class<?>> temp = new LinkedHashMap<>();
        temp.put("instCd",String.class);
        temp.put("docIssueId",String.class);
        temp.put("prntDt",String.class);
        temp.put("prntHms",String.class);
        temp.put("rePrntYn",String.class);
        temp.put("prntWayTpCd",String.class);
        temp.put("lastChngGuid",String.class);
        temp.put("lastChngTmstmp",Date.class);
        FIELDS = Collections.unmodifiableMap(temp);
    }
    /**
     * The returned map is newly built each time. Changing it leaves this object untouched, and
     * null fields still appear as keys.
     */
    public Map<String, Object> getFieldValues(){
        Map<String, Object> map = new LinkedHashMap<>();
 		map.put("instCd",this.getInstCd());
 		map.put("docIssueId",this.getDocIssueId());
 		map.put("prntDt",this.getPrntDt());
 		map.put("prntHms",this.getPrntHms());
 		map.put("rePrntYn",this.getRePrntYn());
 		map.put("prntWayTpCd",this.getPrntWayTpCd());
 		map.put("lastChngGuid",this.getLastChngGuid());
 		map.put("lastChngTmstmp",this.getLastChngTmstmp());
 
    	 return map;
    } 
}
