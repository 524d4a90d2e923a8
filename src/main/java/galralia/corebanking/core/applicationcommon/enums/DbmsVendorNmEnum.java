/*
 * Maps a vendor name string to its constant, and getValue gives the string back.
 */
package galralia.corebanking.core.applicationcommon.enums;

import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

/**
 * DBMS vendor.
 */
public enum DbmsVendorNmEnum implements IEnum {
    ORACLE("ORACLE"),
    MYSQL("MYSQL");

    private final String value;

    DbmsVendorNmEnum(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "oracle" or null finds nothing and throws
     * AAPATE0028 with the value and the field name.
     */
    public static DbmsVendorNmEnum getByValue(String value) throws BizApplicationException {
        for (DbmsVendorNmEnum item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new BizApplicationException("AAPATE0028", new Object[] {value, "@dbmsVendorNm"});
    }
}
