/*
 * Tries the access routes in a fixed order, generic get before reflection. A name that no route
 * can resolve is reported as BizApplicationException AAPCME0016 with the object type and attribute
 * name.
 */
package galralia.corebanking.core.applicationcommon.utility.business;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.utility.interfaces.ReferenceAttributeCoreUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.omm.root.IOmmObject;
import bxm.vo.IValueObject;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Reads an attribute of a reference object: by get on a value or OMM object, by key on a Map,
 * else by its getter; for the system header, from the transaction context.
 */
public class ReferenceAttributeCoreUtilImpl implements ReferenceAttributeCoreUtil {
    @Override
    public Object getReferenceAttributeValue(String refObjCd, String refAtrbtNm, Object refObj, Map<String, Object> supplInfo)
            throws BizApplicationException {
        Object target = refObj;
        // Only a missing object of the header type is replaced, and a given object is read as it
        // is.
        if (target == null && CCM01.REF_OBJ_TP_CMN_SYS_HDR.equals(refObjCd)) {
            target = CbbApplicationContext.getBean(CmnContextCore.class);
        }
        if (target == null) {
            // Any other type without an object yields null, not an error.
            return null;
        }
        // This check comes before Map, so an object that is both is read through its own get.
        if (target instanceof IValueObject) {
            return ((IValueObject) target).get(refAtrbtNm);
        }
        if (target instanceof IOmmObject) {
            return ((IOmmObject) target).get(refAtrbtNm);
        }
        if (target instanceof Map) {
            return ((Map<?, ?>) target).get(refAtrbtNm);
        }
        // txDate gives TxDate, which matches getTxDate or isTxDate; an empty name makes charAt(0)
        // throw.
        String suffix = Character.toUpperCase(refAtrbtNm.charAt(0)) + refAtrbtNm.substring(1);
        // Only public methods are searched, inherited ones included, and the first match wins.
        for (Method method : target.getClass().getMethods()) {
            if (method.getParameterCount() == 0
                    && (method.getName().equals("get" + suffix) || method.getName().equals("is" + suffix))) {
                try {
                    return method.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // A getter that throws is reported with the same code, and the cause is kept.
                    throw new BizApplicationException("AAPCME0016", new Object[] {refObjCd, refAtrbtNm}, null, e);
                }
            }
        }
        throw new BizApplicationException("AAPCME0016", new Object[] {refObjCd, refAtrbtNm});
    }
}
