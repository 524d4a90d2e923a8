package galralia.corebanking.applicationcommon.dictionary.interfaces.dto;

/**
 * A registered reference attribute: an attribute of a reference object type.
 */
public class RefAtrbtIO {
    /**
     * Also the filter of RefAtrbt: refObjCd names the object type, refAtrbtNm the attribute.
     */
    private String refObjCd;
    private String refAtrbtNm;

    public String getRefObjCd() {
        return refObjCd;
    }

    public void setRefObjCd(String refObjCd) {
        this.refObjCd = refObjCd;
    }

    public String getRefAtrbtNm() {
        return refAtrbtNm;
    }

    public void setRefAtrbtNm(String refAtrbtNm) {
        this.refAtrbtNm = refAtrbtNm;
    }
}
