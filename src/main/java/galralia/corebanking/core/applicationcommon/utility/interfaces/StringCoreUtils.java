/*
 * Offers string checks; isEmpty treats null, empty and whitespace-only text alike as empty.
 */
package galralia.corebanking.core.applicationcommon.utility.interfaces;

/**
 * String utilities.
 */
public final class StringCoreUtils {
    private StringCoreUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
