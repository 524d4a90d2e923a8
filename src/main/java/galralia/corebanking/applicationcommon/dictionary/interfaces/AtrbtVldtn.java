package galralia.corebanking.applicationcommon.dictionary.interfaces;

import galralia.corebanking.frm.app.BizApplicationException;

/**
 * Validator of an attribute value.
 */
public interface AtrbtVldtn {
    /**
     * True when vldnTrgt is a valid value for the attribute.
     */
    boolean check(String vldnTrgt) throws BizApplicationException;
}
