/*
 * Holds one extension code with its name and a language code, as listed by the extension-code
 * providers. Each field is a plain property that starts null.
 */
package galralia.corebanking.applicationcommon.codelibrary.interfaces.dto;

/**
 * An extension code and its name.
 */
public class XtnCdIO {
    private String cd;
    private String cdNm;
    private String lngCd;

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public String getCdNm() {
        return cdNm;
    }

    public void setCdNm(String cdNm) {
        this.cdNm = cdNm;
    }

    public String getLngCd() {
        return lngCd;
    }

    public void setLngCd(String lngCd) {
        this.lngCd = lngCd;
    }
}
