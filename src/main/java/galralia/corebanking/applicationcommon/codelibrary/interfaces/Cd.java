package galralia.corebanking.applicationcommon.codelibrary.interfaces;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckIn;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckOut;

/**
 * Common codes.
 */
public interface Cd {
    /** Whether that code is registered under that code number. */
    boolean checkCode(String cdNbr, String cd);

    /** The common code, null when it is not registered. */
    CmnCdCheckOut getCode(CmnCdCheckIn in);
}
