/*
 * Validates an attribute value as a date that is not before the current date, and throws a
 * business exception for an earlier one.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.AtrbtVldtn;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.DateUtils;
import bxm.container.annotation.BxmBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean("FutureDtVldtnImpl")
@BxmCategory(logicalName = "Future date Validation")
@CbbClassInfo(classType = "CM_ATRBT_VLDTR_SIMPLE")
public class FutureDtVldtnImpl implements AtrbtVldtn {
        final Logger logger = LoggerFactory.getLogger(this.getClass());

    
    
    // rejects a date earlier than the current date
    @BxmCategory(logicalName = "Verify the login id")
    public boolean check(String vldnTrgt) throws BizApplicationException{
        // This is a string comparison, so the order matches dates only when vldnTrgt has the same
        // format as DateUtils.getCurrentDate(2). Today's date compares equal and passes.
        if(DateUtils.getCurrentDate(2).compareTo(vldnTrgt) > 0) {
            // The input date is passed as the message argument for the "@inputDt" placeholder.
            throw new BizApplicationException("AAPATE0070", new Object[]{"@inputDt", vldnTrgt});
        }
        
        // The method returns true only here; a failed check is signalled only by the exception.
        return true;
    }
}
