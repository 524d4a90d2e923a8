/*
 * Stand-in for the BXM framework's string utilities (bxm.common.util.StringUtils),
 * which no registry serves: only the member the module calls.
 */
package bxm.common.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
