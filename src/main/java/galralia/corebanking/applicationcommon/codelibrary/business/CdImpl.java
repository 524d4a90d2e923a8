/*
 * Looks up common codes through the shared MyBatis session manager, and checkCode counts a code as
 * registered when a row comes back.
 */
package galralia.corebanking.applicationcommon.codelibrary.business;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.Cd;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckIn;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckOut;
import galralia.corebanking.context.CbbApplicationContext;

import org.apache.ibatis.session.SqlSessionManager;

/**
 * Common codes, read from cm_cd.
 */
public class CdImpl implements Cd {
    @Override
    public boolean checkCode(String cdNbr, String cd) {
        CmnCdCheckIn in = new CmnCdCheckIn();
        in.setCdNbr(cdNbr);
        in.setCd(cd);
        // A null result means no row matched both the code number and the code.
        return getCode(in) != null;
    }

    @Override
    public CmnCdCheckOut getCode(CmnCdCheckIn in) {
        // The selectCd statement must yield at most one row, because MyBatis selectOne returns
        // null for none and throws for several.
        return CbbApplicationContext.getBean(SqlSessionManager.class).selectOne("applicationcommon.selectCd", in);
    }
}
