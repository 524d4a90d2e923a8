package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * DocNodeAtrbtNmEnum
 */
@BxmCategory(logicalName = "Document component")
@CbbClassInfo(classType = "ENUM")
public enum DocNodeAtrbtNmEnum implements IEnum {
    /**
     * DocNodeAtrbtEnum builds its values from the collection, item and lngcd names, so changing a
     * string here also changes those values.
     */
    LIST_NODE_CLCTN_ATRBT_NM("collection"),
    LIST_NODE_ITM_ATRBT_NM("item"),
    RPLC_VAR_RULE_NM("atrbtNm"),
    RPLC_VAR_RULE_MASKING("masking"),
    RPLC_VAR_RULE_CDNBR("cdNbr"),
    LNGCD_ATRBT_NM("lngcd")
    ;

    /**
     * DocNodeAtrbtNmEnum Constructor
     * enum값 설정
     *
     * @param value
     */
    DocNodeAtrbtNmEnum(String value) {
        this.value = value;
    }


    private String value;

    /**
     * Gets the value of this enum
     * @return String  enum's value
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Gets the DocNodeAtrbtNmEnum enum for a particular string value
     * @param value
     * @return DocNodeAtrbtNmEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocNodeAtrbtNmEnum getEnum(String value) throws BizApplicationException{
        // Matching is exact and case-sensitive, so "Item" throws AAPATE0028 instead of resolving
        // to LIST_NODE_ITM_ATRBT_NM. Empty input returns null.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeAtrbtNmEnum enumObject : DocNodeAtrbtNmEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNodeAtrbtNm"});
        }
        return null;
    }


    /**
     * Compares this to another DocNodeAtrbtNmEnum's value
     * @param compValue
     * @return boolean
     */
    public boolean isEqual(String compValue) {
        // Compares the stored name only, and a null compValue gives false.
        return value.equals(compValue);
    }

    /**
     * Checks a string value to see if it is valid
     * @param value
     * @return boolean
     * @throws BizApplicationException
     */
    public static boolean isValid(String value) throws BizApplicationException{
        // Never returns false: empty input is valid and an unknown non-empty name throws.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeAtrbtNmEnum enumObject : DocNodeAtrbtNmEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNodeAtrbtNm"});

        }

        return true;
    }

    /**
     * To String
     */
    @Override
    public String toString() {
        return value;
    }

}
