package galralia.corebanking.core.applicationcommon.commondata.interfaces;

/**
 * Numbering.
 */
public interface NbrgCore {
    /** The next number of that numbering code. */
    String getNumbering(String nbrgId);
}
