package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;

import bxm.common.annotaion.BxmCategory;

/**
 * DocNodeAtrbtEnum
 */
@BxmCategory(logicalName = "Document component")
@CbbClassInfo(classType = "ENUM")
public enum DocNodeAtrbtEnum implements IEnum {
    /**
     * Values are the pieces' values joined in array order, so this one is "lngcd" followed by the
     * ATRBT_DFN_STR and ATRBT_WRAP_STR values; reordering the array changes the string.
     */
    OPEN_TAG_MLNG_LNGCD_ATRBT(new IEnum[]{DocNodeAtrbtNmEnum.LNGCD_ATRBT_NM
                                ,DocCmpntEnum.ATRBT_DFN_STR, DocCmpntEnum.ATRBT_WRAP_STR
    }),
    OPEN_TAG_XTN_VAR(new IEnum[]{DocCmpntEnum.VAR_START_STR, DocCmpntEnum.XTN_VAR_NM
    }),
    OPEN_TAG_LIST_CLCT_ATRBT(new IEnum[]{DocNodeAtrbtNmEnum.LIST_NODE_CLCTN_ATRBT_NM
            , DocCmpntEnum.ATRBT_DFN_STR, DocCmpntEnum.ATRBT_WRAP_STR
    }),
    OPEN_TAG_LIST_ITM_ATRBT(new IEnum[]{DocNodeAtrbtNmEnum.LIST_NODE_ITM_ATRBT_NM
            ,DocCmpntEnum.ATRBT_DFN_STR, DocCmpntEnum.ATRBT_WRAP_STR}
    )
    ;

    /**
     * DocNodeAtrbtEnum Constructor
     * 구성 요소 값을 이어 붙여 enum값 설정
     *
     * @param value
     */
    DocNodeAtrbtEnum(IEnum[] value) {
        // Runs once when the enum loads and reads the other enums' values then. A null element
        // throws NullPointerException, and a null array gives an empty value.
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
     * Gets the DocNodeAtrbtEnum enum for a particular string value
     * @param value
     * @return DocNodeAtrbtEnum  enum , null if not found
     */
    public static DocNodeAtrbtEnum getEnum(String value) {
        // Unlike the sibling enums, an unknown value returns null here instead of throwing, and so
        // does empty input.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeAtrbtEnum enumObject : DocNodeAtrbtEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
        }
        return null;
    }


    /**
     * Compares this to another DocNodeAtrbtEnum's value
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
     */
    public static boolean isValid(String value) {
        // Empty input counts as valid. Only a non-empty value that matches no constant returns
        // false.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocNodeAtrbtEnum enumObject : DocNodeAtrbtEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            return false;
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
