package galralia.corebanking.applicationcommon.codelibrary.interfaces;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.XtnCdIO;
import galralia.corebanking.frm.app.BizApplicationException;

import java.util.List;
import java.util.Map;

/**
 * Extension code: codes that a module provides in place of a common-code table.
 */
public interface XtnCd {
    /**
     * The extension codes under that code number; supplInfoVal carries further lookup values keyed
     * as in CCM03.
     */
    List<XtnCdIO> getListCode(String cdNbr, Map<String, Object> supplInfoVal) throws BizApplicationException;

    /**
     * There is no code argument: the value to check travels in supplInfoVal.
     */
    boolean checkCode(String cdNbr, Map<String, Object> supplInfoVal) throws BizApplicationException;
}
