package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * 문서에 대해 확인 및 검사 할 타입을 구분 한다.
 *
 */
@BxmCategory(logicalName = "Document Verify type")
@CbbClassInfo(classType = "ENUM")
public enum DocVerifyTpEnum implements IEnum {

	/**
	 * Codes are matched exactly and must stay unique within this enum. The "TD" of TEMP_ISSUE_DOC
	 * is separate from the "TD" in DocTypEnum.
	 */
	ISSUE_DOC ("ID"),
	PREVIEW_DOC ("PD"),
	VEFIRY_DOC ("VD"),
	REG_DOC ("RD"),
	TEMP_ISSUE_DOC ("TD"),

	;
    /**
     * DocVerifyTpEnum Constructor
     * 데이터베이스 텍스트값 설정
     *
     * @param value
     */
    DocVerifyTpEnum(String value) {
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
     * Gets the DocVerifyTpEnum enum for a particular string value
     * @param value
     * @return DocVerifyTpEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocVerifyTpEnum getEnum(String value) throws BizApplicationException{
        // Exact, case-sensitive match. An unknown non-empty code throws AAPATE0028 with
        // "@docVerifyTpCd", and empty input returns null.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocVerifyTpEnum enumObject : DocVerifyTpEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docVerifyTpCd"});
        }
        return null;
    }


    /**
     * Compares this to another DocVerifyTpEnum's value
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
            for ( DocVerifyTpEnum enumObject : DocVerifyTpEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docVerifyTpCd"});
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
