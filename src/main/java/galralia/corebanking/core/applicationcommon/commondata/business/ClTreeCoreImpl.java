/*
 * Reads a classification tree with one MyBatis select, passing the class and hierarchy identifiers
 * as the named parameters clId and clHrarcyId.
 */
package galralia.corebanking.core.applicationcommon.commondata.business;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.ClTreeCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.dto.ClTreeIO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionManager;

/**
 * Classification trees, read from cm_cl.
 */
public class ClTreeCoreImpl implements ClTreeCore {
    @Override
    public List<ClTreeIO> getClassificationTree(String clId, String clHrarcyId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("clId", clId);
        param.put("clHrarcyId", clHrarcyId);
        // An empty list, not null, comes back when nothing matches, and the map keys must match
        // the names that selectClTree reads.
        return CbbApplicationContext.getBean(SqlSessionManager.class).selectList("applicationcommon.selectClTree", param);
    }
}
