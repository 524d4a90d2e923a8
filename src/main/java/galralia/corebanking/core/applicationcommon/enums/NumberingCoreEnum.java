/*
 * Names the numbering codes; getValue gives the code string, such as DOC_ISSUE_ID.
 */
package galralia.corebanking.core.applicationcommon.enums;

import galralia.corebanking.enums.IEnum;

/**
 * Numbering code.
 */
public enum NumberingCoreEnum implements IEnum {
    DOCUMENT_ISSUE_IDENTIFICATION("DOC_ISSUE_ID");

    private final String value;

    NumberingCoreEnum(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
