package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * This enum defines the more specific document types
 */
@BxmCategory(logicalName = "Document type")
@CbbClassInfo(classType = "ENUM")
public enum DocTypEnum implements IEnum {
	
	/**
	 * Lookups return the first constant with a matching code, so each two-letter code must stay
	 * unique within this enum. "TD" here is unrelated to the "TD" in DocVerifyTpEnum.
	 */
	CARD ("CD"),
	FM ("FM"),
	NOTICE_MSG ("NO"),
	RECEIVED_PAPER_IMG ("PA"),
	PASSBOOK ("PB"),
	RECEIPT ("RC"),
	SLIP ("SP"),
	STORAGE_DOC ("SD"),
	STYLESHEET_FOR_PRINTING ("SS"),
	RECEIVED_ELECTRONIC_DOC ("ED"),
	TSA_DOCUMENT ("TD"),
	SCRAPPING_CONTENT ("SC"),
	;

    /**
     * DocTypEnum Constructor
     * 데이터베이스 텍스트값 설정
     *
     * @param value
     */
    DocTypEnum(String value) {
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
     * Gets the DocTypEnum enum for a particular string value
     * @param value
     * @return DocTypEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocTypEnum getEnum(String value) throws BizApplicationException{
        // Exact, case-sensitive match, so "cd" throws instead of resolving to CARD. Empty input
        // returns null.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocTypEnum enumObject : DocTypEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docTpCd"});
        }
        return null;
    }


    /**
     * Compares this to another DocTypEnum's value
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
        // Never returns false: empty input is valid and an unknown code throws AAPATE0028 with
        // "@docTpCd".
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocTypEnum enumObject : DocTypEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docTpCd"});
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
