package galralia.corebanking.core.applicationcommon.commondata.interfaces;

import galralia.corebanking.core.applicationcommon.commondata.interfaces.dto.ClTreeIO;

import java.util.List;

/**
 * Classification trees.
 */
public interface ClTreeCore {
    /** Every class below that class in that hierarchy. */
    List<ClTreeIO> getClassificationTree(String clId, String clHrarcyId);
}
