package galralia.corebanking.core.applicationcommon.utility.interfaces;

import galralia.corebanking.frm.app.BizApplicationException;

import java.util.Map;

/**
 * Reads the attributes of reference objects.
 */
public interface ReferenceAttributeCoreUtil {
    /**
     * The attribute of the reference object; for the system header (CCM01.REF_OBJ_TP_CMN_SYS_HDR)
     * with no object given, the context's value of that name.
     */
    Object getReferenceAttributeValue(String refObjCd, String refAtrbtNm, Object refObj, Map<String, Object> supplInfo)
            throws BizApplicationException;
}
