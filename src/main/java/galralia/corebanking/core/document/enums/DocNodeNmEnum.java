package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * DocNodeNmEnum
 */
@BxmCategory(logicalName = "Document component")
@CbbClassInfo(classType = "ENUM")
public enum DocNodeNmEnum implements IEnum {
    /**
     * DocNodeEnum joins these names into its tag values, so changing one here changes the tags
     * matched there.
     */
    MLNG_NODE_NM("cbp_mltlng"),
    LIST_NODE_NM("cbp_foreach"),
    PARA_NODE_NM("para")
    ;

    /**
     * DocNodeNmEnum Constructor
     * enum값 설정
     *
     * @param value
     */
    DocNodeNmEnum(String value) {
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
     * Gets the DocNodeNmEnum enum for a particular string value
     * @param value
     * @return DocNodeNmEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocNodeNmEnum getEnum(String value) throws BizApplicationException{
        // Exact, case-sensitive match. An unknown non-empty name throws AAPATE0028 with
        // "@docNodeNm", and empty input returns null.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeNmEnum enumObject : DocNodeNmEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNodeNm"});
        }
        return null;
    }


    /**
     * Compares this to another DocNodeNmEnum's value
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
        // Never returns false: empty input is valid and an unknown name throws.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeNmEnum enumObject : DocNodeNmEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNodeNm"});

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
