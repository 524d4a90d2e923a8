/*
 * Names the institution parameters; getValue gives the parameter key, lngCd for the language code.
 */
package galralia.corebanking.core.applicationcommon.enums;

import galralia.corebanking.enums.IEnum;

/**
 * Institution parameter.
 */
public enum InstParamEnum implements IEnum {
    LANGUAGE_CODE("lngCd");

    private final String value;

    InstParamEnum(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
