package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * This enum defines the Document Status types
 */
@BxmCategory(logicalName = "Document Status")
@CbbClassInfo(classType = "ENUM")
public enum DocStsEnum implements IEnum {

    /**
     * Codes are stored text and matched exactly, so "1" does not resolve to NORMAL; only "01"
     * does.
     */
    NORMAL ("01"),
    CLOSE ("02"),
    DELETE ("99"),
    ;

    /**
     * DocStsEnum Constructor
     * 데이터베이스 텍스트값 설정
     *
     * @param value
     */
    DocStsEnum(String value) {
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
     * Gets the DocStsEnum enum for a particular string value
     * @param value
     * @return DocStsEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocStsEnum getEnum(String value) throws BizApplicationException{
        // Empty input returns null, and an unknown non-empty code throws AAPATE0028 with
        // "@docStsCd". Callers therefore only need a null check for empty codes.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocStsEnum enumObject : DocStsEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docStsCd"});
        }
        return null;
    }


    /**
     * Compares this to another DocStsEnum's value
     * @param compValue
     * @return boolean
     */
    public boolean isEqual(String compValue) {
        return value.equals(compValue);
    }

    /**
     * Checks a string value to see if it is valid
     * @param value
     * @return boolean
     * @throws BizApplicationException
     */
    public static boolean isValid(String value) throws BizApplicationException{
        // Never returns false: empty input is valid and an unknown code throws.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocStsEnum enumObject : DocStsEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docStsCd"});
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
