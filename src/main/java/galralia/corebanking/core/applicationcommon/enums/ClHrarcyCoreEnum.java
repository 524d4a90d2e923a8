/*
 * Lists the classification hierarchies; getValue gives the stored identifier, which here equals
 * the constant name.
 */
package galralia.corebanking.core.applicationcommon.enums;

import galralia.corebanking.enums.IEnum;

/**
 * Classification hierarchy.
 */
public enum ClHrarcyCoreEnum implements IEnum {
    CERTIFICATE("CERTIFICATE");

    private final String value;

    ClHrarcyCoreEnum(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
