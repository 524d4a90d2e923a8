/*
 * Holds one node of a classification tree, its hierarchy and class identifiers, as filled by the
 * classification-tree select.
 */
package galralia.corebanking.core.applicationcommon.commondata.interfaces.dto;

/**
 * A class of a classification tree.
 */
public class ClTreeIO {
    private String clHrarcyId;
    private String clId;

    public String getClHrarcyId() {
        return clHrarcyId;
    }

    public void setClHrarcyId(String clHrarcyId) {
        this.clHrarcyId = clHrarcyId;
    }

    public String getClId() {
        return clId;
    }

    public void setClId(String clId) {
        this.clId = clId;
    }
}
