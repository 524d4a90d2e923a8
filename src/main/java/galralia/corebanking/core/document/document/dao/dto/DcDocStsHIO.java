/*
 * Holds one row of document status history as a value object with typed getters and setters, plus
 * a string-keyed access path for generic code. get and set send a field name to its accessor
 * through a switch on the key's hash code. Names that match no field fall through to a private
 * side map, so the object can also carry extra ad hoc values. FIELDS lists the declared names and
 * types in a fixed order, and getFieldValues reads the same eight fields in that order.
 */
package galralia.corebanking.core.document.document.dao.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

@BxmCategory(type = "VO", logicalName = "Document Status History", description = "Document Status History")
public class DcDocStsHIO implements IValueObject {

    private String instCd;

    private String docId;

    private Integer seqNbr;

    private String stsStartDt;

    private String docStsCd;

    private String docStsChngRsnCd;

    private String lastChngGuid;

    private Date lastChngTmstmp;

    public void setInstCd(String instCd) {
        this.instCd = instCd;
    }

    public String getInstCd() {
        return instCd;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocId() {
        return docId;
    }

    public void setSeqNbr(Integer seqNbr) {
        this.seqNbr = seqNbr;
    }

    public Integer getSeqNbr() {
        return seqNbr;
    }

    public void setStsStartDt(String stsStartDt) {
        this.stsStartDt = stsStartDt;
    }

    public String getStsStartDt() {
        return stsStartDt;
    }

    public void setDocStsCd(String docStsCd) {
        this.docStsCd = docStsCd;
    }

    public String getDocStsCd() {
        return docStsCd;
    }

    public void setDocStsChngRsnCd(String docStsChngRsnCd) {
        this.docStsChngRsnCd = docStsChngRsnCd;
    }

    public String getDocStsChngRsnCd() {
        return docStsChngRsnCd;
    }

    public void setLastChngGuid(String lastChngGuid) {
        this.lastChngGuid = lastChngGuid;
    }

    public String getLastChngGuid() {
        return lastChngGuid;
    }

    public void setLastChngTmstmp(Date lastChngTmstmp) {
        this.lastChngTmstmp = lastChngTmstmp;
    }

    public Date getLastChngTmstmp() {
        return lastChngTmstmp;
    }

    /**
     * Side store for keys that are not one of the eight declared fields; set writes here and get
     * reads from here. Because it is a Hashtable, putting a null value under such a key throws
     * NullPointerException, and its entries never appear in getFieldValues or FIELDS.
     */
    private java.util.Hashtable<String, Object> $$_tempValueMap_$$ = new java.util.Hashtable<String, Object>();

    /**
     * Name-to-type catalogue of the declared fields, kept in declaration order by the
     * LinkedHashMap below, so callers can see which keys get and set map to typed fields and what
     * class each value must be.
     */
    public static final Map<String, Class<?>> FIELDS;
    static {

        Map<String, Class<?>> temp = new LinkedHashMap<String, Class<?>>();

        temp.put("instCd", String.class);
        temp.put("docId", String.class);
        temp.put("seqNbr", Integer.class);
        temp.put("stsStartDt", String.class);
        temp.put("docStsCd", String.class);
        temp.put("docStsChngRsnCd", String.class);
        temp.put("lastChngGuid", String.class);
        temp.put("lastChngTmstmp", Date.class);
        // Wrapped read-only so no caller can add or remove entries in this shared static
        // catalogue.
        FIELDS = Collections.unmodifiableMap(temp);
    }

    /**
     * Returns a declared field's current value, which is null if it was never set. An unknown key
     * returns its side-map value, or null if nothing was stored under it. A null key throws
     * NullPointerException from hashCode.
     */
    public Object get(String key) {
        switch (key.hashCode()) {
            case 1100660593: //lastChngTmstmp
                return getLastChngTmstmp();
            case 1771059350: //docStsChngRsnCd
                return getDocStsChngRsnCd();
            case -1183779513: //instCd
                return getInstCd();
            case 95756403: //docId
                return getDocId();
            case -905894817: //seqNbr
                return getSeqNbr();
            case -2008344064: //stsStartDt
                return getStsStartDt();
            case 830541787: //docStsCd
                return getDocStsCd();
            case 76742973: //lastChngGuid
                return getLastChngGuid();
            default:
                if ($$_tempValueMap_$$.containsKey(key)) return $$_tempValueMap_$$.get(key);
        }
        return null;
    }

    /**
     * Casts the value to the field's declared type, so a wrong type such as a Long for seqNbr
     * throws ClassCastException; null is accepted for declared fields.
     */
    public void set(String key, Object value) {
        switch (key.hashCode()) {
            case 1100660593: //lastChngTmstmp
                setLastChngTmstmp((Date) value);
                break;
            case 1771059350: //docStsChngRsnCd
                setDocStsChngRsnCd((String) value);
                break;
            case -1183779513: //instCd
                setInstCd((String) value);
                break;
            case 95756403: //docId
                setDocId((String) value);
                break;
            case -905894817: //seqNbr
                setSeqNbr((Integer) value);
                break;
            case -2008344064: //stsStartDt
                setStsStartDt((String) value);
                break;
            case 830541787: //docStsCd
                setDocStsCd((String) value);
                break;
            case 76742973: //lastChngGuid
                setLastChngGuid((String) value);
                break;
            default:
                // Unknown keys are stored rather than rejected, and storing one leaves all eight
                // declared fields unchanged.
                $$_tempValueMap_$$.put(key, value);
        }
    }

    /**
     * Builds a fresh map on each call, so changing the returned map does not touch this object;
     * the order matches FIELDS and side-map entries are left out.
     */
    public Map<String, Object> getFieldValues() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("instCd", getInstCd());
        map.put("docId", getDocId());
        map.put("seqNbr", getSeqNbr());
        map.put("stsStartDt", getStsStartDt());
        map.put("docStsCd", getDocStsCd());
        map.put("docStsChngRsnCd", getDocStsChngRsnCd());
        map.put("lastChngGuid", getLastChngGuid());
        map.put("lastChngTmstmp", getLastChngTmstmp());
        return map;
    }
}
