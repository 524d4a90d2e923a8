/*
 * Carries the code number and code that the common-code lookup passes to its select statement, and
 * both fields start null.
 */
package galralia.corebanking.applicationcommon.codelibrary.interfaces.dto;

/**
 * The common code to look up.
 */
public class CmnCdCheckIn {
    private String cdNbr;
    private String cd;

    public String getCdNbr() {
        return cdNbr;
    }

    public void setCdNbr(String cdNbr) {
        this.cdNbr = cdNbr;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }
}
