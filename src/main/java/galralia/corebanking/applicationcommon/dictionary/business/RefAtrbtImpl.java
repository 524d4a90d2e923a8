/*
 * Lists reference attributes by handing the filter object straight to the selectRefAtrbt statement
 * of the shared MyBatis session manager.
 */
package galralia.corebanking.applicationcommon.dictionary.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.RefAtrbt;
import galralia.corebanking.applicationcommon.dictionary.interfaces.dto.RefAtrbtIO;
import galralia.corebanking.context.CbbApplicationContext;

import java.util.List;

import org.apache.ibatis.session.SqlSessionManager;

/**
 * Registered reference attributes, read from cm_ref_atrbt.
 */
public class RefAtrbtImpl implements RefAtrbt {
    @Override
    public List<RefAtrbtIO> getListReferenceAttribute(RefAtrbtIO in) {
        // MyBatis returns an empty list, not null, when no attribute matches.
        return CbbApplicationContext.getBean(SqlSessionManager.class).selectList("applicationcommon.selectRefAtrbt", in);
    }
}
