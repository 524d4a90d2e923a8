/*
 * Holds one document reference attribute master row, pairing a document with a referenced object
 * variable name, object code and attribute name, plus last-change audit values. Besides typed
 * accessors, get and set look fields up by name with a hash-code switch and send unknown names to
 * an instance Hashtable. FIELDS and getFieldValues both follow the seven declared fields in one
 * fixed order, the first with types and the second with current values.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Reference Attribute Master", description = "Document Reference Attribute Master")
public class DcDocRefAtrbtMIO implements IValueObject{

    private String instCd;		
    public void setInstCd(String instCd){
        this.instCd = instCd;
    }
    public String getInstCd(){
        return instCd;
    }

    private String docId;		
    public void setDocId(String docId){
        this.docId = docId;
    }
    public String getDocId(){
        return docId;
    }

    private String refObjVarNm;		
    public void setRefObjVarNm(String refObjVarNm){
        this.refObjVarNm = refObjVarNm;
    }
    public String getRefObjVarNm(){
        return refObjVarNm;
    }

    private String refObjCd;		
    public void setRefObjCd(String refObjCd){
        this.refObjCd = refObjCd;
    }
    public String getRefObjCd(){
        return refObjCd;
    }

    private String refAtrbtNm;		
    public void setRefAtrbtNm(String refAtrbtNm){
        this.refAtrbtNm = refAtrbtNm;
    }
    public String getRefAtrbtNm(){
        return refAtrbtNm;
    }

    private String lastChngGuid;		
    public void setLastChngGuid(String lastChngGuid){
        this.lastChngGuid = lastChngGuid;
    }
    public String getLastChngGuid(){
        return lastChngGuid;
    }

    /**
     * Stored and returned by reference, so external changes to the Date are visible here.
     */
    private Date lastChngTmstmp;		
    public void setLastChngTmstmp(Date lastChngTmstmp){
        this.lastChngTmstmp = lastChngTmstmp;
    }
    public Date getLastChngTmstmp(){
        return lastChngTmstmp;
    }

    /**
     * Receives values for names outside the seven declared fields. They are readable only through
     * get, and storing null under such a name throws NullPointerException.
     */
    private Hashtable<String, Object> $$_tempValueMap_$$ = new Hashtable<String, Object>(); 
    // Field access by name, dispatched on the name's hash code; unknown names use the temporary value map.
    public Object get(String fieldName){
        // fieldName must not be null, because hashCode is invoked on it first.
        switch(fieldName.hashCode()){
            case 1100660593: return this.getLastChngTmstmp();
            case -431488835: return this.getRefAtrbtNm();
            case -1183779513: return this.getInstCd();
            case 95756403: return this.getDocId();
            case -897555902: return this.getRefObjVarNm();
            case 76742973: return this.getLastChngGuid();
            case -743371035: return this.getRefObjCd();
            default:
            // An unset unknown name yields null, just as an unset declared field does.
            if($$_tempValueMap_$$.containsKey(fieldName)){
                return $$_tempValueMap_$$.get(fieldName);
            }else {
                return null;
             }
        } 
    }
    /**
     * Declared fields are cast to their FIELDS type, so a mismatched value throws
     * ClassCastException and nothing is changed.
     */
    public void set(String fieldName, Object value){ 
        switch(fieldName.hashCode()){
            case 1100660593: this.setLastChngTmstmp((Date)value); break;
            case -431488835: this.setRefAtrbtNm((String)value); break;
            case -1183779513: this.setInstCd((String)value); break;
            case 95756403: this.setDocId((String)value); break;
            case -897555902: this.setRefObjVarNm((String)value); break;
            case 76742973: this.setLastChngGuid((String)value); break;
            case -743371035: this.setRefObjCd((String)value); break;
            default: $$_tempValueMap_$$.put(fieldName,value); break;
        } 
    }
    /**
     * Cannot be modified after static initialisation, and the entry order matches getFieldValues.
     */
    public static final Map<String, Class<?>> FIELDS;
    static {
        Map<String, Class<?>> temp = new LinkedHashMap<>();
        temp.put("instCd",String.class);
        temp.put("docId",String.class);
        temp.put("refObjVarNm",String.class);
        temp.put("refObjCd",String.class);
        temp.put("refAtrbtNm",String.class);
        temp.put("lastChngGuid",String.class);
        temp.put("lastChngTmstmp",Date.class);
        FIELDS = Collections.unmodifiableMap(temp);
    }
    /**
     * Creates a new map on each call. Entries with null values are kept, and edits do not write
     * back to the fields.
     */
    public Map<String, Object> getFieldValues(){
        Map<String, Object> map = new LinkedHashMap<>();
 		map.put("instCd",this.getInstCd());
 		map.put("docId",this.getDocId());
 		map.put("refObjVarNm",this.getRefObjVarNm());
 		map.put("refObjCd",this.getRefObjCd());
 		map.put("refAtrbtNm",this.getRefAtrbtNm());
 		map.put("lastChngGuid",this.getLastChngGuid());
 		map.put("lastChngTmstmp",this.getLastChngTmstmp());
 
    	 return map;
    } 
}
