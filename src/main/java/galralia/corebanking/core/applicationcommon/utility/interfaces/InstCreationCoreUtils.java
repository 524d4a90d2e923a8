package galralia.corebanking.core.applicationcommon.utility.interfaces;

import galralia.corebanking.frm.app.BizApplicationException;

import java.util.Map;

/**
 * Creates the data of a new institution from a reference institution.
 */
public interface InstCreationCoreUtils {
    /**
     * refInstCd is the source institution, instCd the new one that gets filled.
     */
    void execute(String refInstCd, String instCd, Map<String, Object> paramMap) throws BizApplicationException;
}
