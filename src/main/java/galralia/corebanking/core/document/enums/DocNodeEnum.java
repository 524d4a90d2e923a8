package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/**
 * DocNodeEnum
 */
@BxmCategory(logicalName = "Document component")
@CbbClassInfo(classType = "ENUM")
public enum DocNodeEnum implements IEnum {
    /**
     * Values are the pieces joined in array order, so OPEN_TAG_LIST_NODE is the
     * OPEN_NODE_START_STR value followed by "cbp_foreach".
     */
    OPEN_TAG_RSRV_VAR(new IEnum[]{DocCmpntEnum.VAR_START_STR, DocCmpntEnum.RSRV_VAR_OPEN_TAG}),
    /**
     * This tag and OPEN_TAG_LIST_NODE do not end with NODE_CLOSE_STR, unlike OPEN_TAG_TEXT_NODE.
     * getEnum compares whole strings, so a full open tag that includes NODE_CLOSE_STR will not
     * resolve to them.
     */
    OPEN_TAG_MLNG_NODE(new IEnum[]{DocCmpntEnum.OPEN_NODE_START_STR, DocNodeNmEnum.MLNG_NODE_NM}),
    CLOSE_TAG_MLNG_NODE(new IEnum[]{DocCmpntEnum.CLOSE_NODE_START_STR, DocNodeNmEnum.MLNG_NODE_NM
                                , DocCmpntEnum.NODE_CLOSE_STR}),
    OPEN_TAG_LIST_NODE(new IEnum[]{DocCmpntEnum.OPEN_NODE_START_STR,DocNodeNmEnum.LIST_NODE_NM}),
    CLOSE_TAG_LIST_NODE(new IEnum[]{DocCmpntEnum.CLOSE_NODE_START_STR,DocNodeNmEnum.LIST_NODE_NM
                                    ,DocCmpntEnum.NODE_CLOSE_STR}),
    OPEN_TAG_TEXT_NODE(new IEnum[]{DocCmpntEnum.OPEN_NODE_START_STR,DocNodeNmEnum.PARA_NODE_NM
            ,DocCmpntEnum.NODE_CLOSE_STR}),
    CLOSE_TAB_TEXT_NODE(new IEnum[]{DocCmpntEnum.CLOSE_NODE_START_STR,DocNodeNmEnum.PARA_NODE_NM
                                    ,DocCmpntEnum.NODE_CLOSE_STR})
    ;

    /**
     * DocNodeEnum Constructor
     * 구성 요소 값을 이어 붙여 enum값 설정
     *
     * @param value
     */
    DocNodeEnum(IEnum[] value) {
        // Runs once at class load and takes the DocCmpntEnum and DocNodeNmEnum values current
        // then. A null element throws NullPointerException, and a null array gives an empty value.
        StringBuilder sb = new StringBuilder();
        if( value != null){
            for(int i=0; i < value.length; i++){
                sb.append(value[i].getValue());
            }
        }
        this.value = sb.toString();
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
     * Gets the DocNodeEnum enum for a particular string value
     * @param value
     * @return DocNodeEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocNodeEnum getEnum(String value) throws BizApplicationException{
        // If two constants joined to the same string, this would return the first declared.
        // Unknown non-empty input throws AAPATE0028 with "@docNode", and empty input returns null.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeEnum enumObject : DocNodeEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNode"});
        }
        return null;
    }


    /**
     * Compares this to another DocNodeEnum's value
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
        // Never returns false: empty input is valid and an unknown tag throws.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeEnum enumObject : DocNodeEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docNode"});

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
