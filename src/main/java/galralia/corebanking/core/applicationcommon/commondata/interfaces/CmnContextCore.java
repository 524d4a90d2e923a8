package galralia.corebanking.core.applicationcommon.commondata.interfaces;

import bxm.vo.IValueObject;

/**
 * Transaction context: institution, staff, language, transaction date and time.
 */
public interface CmnContextCore {
    /** Sets instCd (when the DTO has none), lastChngGuid and lastChngTmstmp on the DTO. */
    void setHeaderColumn(IValueObject vo);

    /**
     * Used by setHeaderColumn when the DTO has no instCd.
     */
    String getInstCode();

    /** Transaction date, yyyyMMdd */
    String getTxDate();

    /** Transaction time, HHmmss */
    String getTxHhmmss();

    /**
     * Used by TrnsfrLng when no language is given.
     */
    String getLanguageCode();

    String getStaffId();
}
