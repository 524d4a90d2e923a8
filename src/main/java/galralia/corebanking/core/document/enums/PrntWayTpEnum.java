package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * This enum defines the print way types
 */
@BxmCategory(logicalName = "Print Way Type")
@CbbClassInfo(classType = "ENUM")
public enum PrntWayTpEnum implements IEnum {
	
	
	/**
	 * Each type has a numeric code for getByValue and isValid and a lower-case name for
	 * getByDescription. Both must stay unique, because lookups return the first match.
	 */
	PAPER ("01", "paper"),
	HTML ("02", "html"),
	PDF ("03", "pdf"),
	DOC ("04", "doc"),
	REPORT ("05", "report"),

	;
	
	PrntWayTpEnum(String value, String description) {
        this.value = value;
        this.description = description;
    }

    private String value;
    
    private String description;
    
    /**
     * Gets the value of this enum
     * @return String  enum's value
     */
    @Override
    public String getValue() {
        return value;
    }
    
    /**
     * Gets the description of this enum
     * @return String  enum's description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the PrntWayTpEnum enum for a particular string value
     * @param value
     * @return PrntWayTpEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static PrntWayTpEnum getByValue(String value) throws BizApplicationException{
        // Empty input returns null, and an unknown code such as "06" throws AAPATE0028.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( PrntWayTpEnum enumObject : PrntWayTpEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@prntWayTpCd"});
        }
        return null;
    }
    
    /**
     * Gets the PrntWayTpEnum enum for a particular description
     * @param description
     * @return PrntWayTpEnum  enum , null if description is empty
     * @throws BizApplicationException
     */
    public static PrntWayTpEnum getByDescription(String description) throws BizApplicationException{
        // Matching is case-sensitive, so "pdf" resolves to PDF but "PDF" throws. The error names
        // "@prntWayTpCd" even though a description was looked up.
        if ( !StringCoreUtils.isEmpty(description)) {
        	for (PrntWayTpEnum item : PrntWayTpEnum.values()) {
                if (description.equals(item.getDescription()))
                    return item;
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { description, "@prntWayTpCd"});
        }
        return null;
    }


    /**
     * Compares this to another PrntWayTpEnum's value
     * @param compValue
     * @return boolean
     */
    public boolean isEqual(String compValue) {
        // Compares the code, not the description, so isEqual("pdf") is false for PDF.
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
            for ( PrntWayTpEnum enumObject : PrntWayTpEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@prntWayTpCd"});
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
