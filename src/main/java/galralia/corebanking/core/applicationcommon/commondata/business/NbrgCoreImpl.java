package galralia.corebanking.core.applicationcommon.commondata.business;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.NbrgCore;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionManager;

/**
 * Numbering: the last number of each numbering code is kept in cm_nbrg, so that no number repeats.
 */
public class NbrgCoreImpl implements NbrgCore {
    @Override
    public String getNumbering(String nbrgId) {
        // Auto-commit session: the increase commits at once, and the read runs on the same
        // session.
        try (SqlSession session = CbbApplicationContext.getBean(SqlSessionManager.class).openSession(true)) {
            session.update("applicationcommon.increaseNumber", nbrgId);
            Long number = session.selectOne("applicationcommon.selectLastNumber");
            // Zero-padded to 12 digits: 42 gives 000000000042.
            return String.format("%012d", number);
        }
    }
}
