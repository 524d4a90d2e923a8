package galralia.corebanking.applicationcommon.dictionary.interfaces;

import galralia.corebanking.applicationcommon.dictionary.interfaces.dto.RefAtrbtIO;

import java.util.List;

/**
 * Registered reference attributes.
 */
public interface RefAtrbt {
    /** The registered reference attributes that match the fields set in the filter. */
    List<RefAtrbtIO> getListReferenceAttribute(RefAtrbtIO in);
}
