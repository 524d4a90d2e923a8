package galralia.corebanking.core.applicationcommon.constant;

/**
 * Application common constants.
 */
public final class CCM01 {
    /**
     * Flags are stored as single characters.
     */
    public static final String YES = "Y";
    public static final String NO = "N";
    /**
     * Open-ended end date; in yyyyMMdd it sorts after every real date, also as a string.
     */
    public static final String MAX_DATE = "99991231";
    public static final int ZERO = 0;
    /** Translation type of document names */
    public static final String TRANS_DOC = "DOC";
    /** Reference object type of the system header */
    public static final String REF_OBJ_TP_CMN_SYS_HDR = "CmnSysHdr";
    /** Code number of the reference object types */
    public static final String REF_OBJ_TP_CD_NBR = "RefObjTpCd";

    private CCM01() {
    }
}
