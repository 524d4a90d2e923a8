package galralia.corebanking.applicationcommon.codelibrary.interfaces.dto;

/**
 * The name of a common code.
 */
public class CmnCdCheckOut {
    /**
     * Only the name comes back; Cd.checkCode tests whether a row exists.
     */
    private String cdNm;

    public String getCdNm() {
        return cdNm;
    }

    public void setCdNm(String cdNm) {
        this.cdNm = cdNm;
    }
}
