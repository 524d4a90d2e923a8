/*
 * Stand-in for the BXM framework's date utilities (bxm.common.util.DateUtils),
 * which no registry serves: only the member the module calls.
 */
package bxm.common.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateUtils {
    /** format 1: yyyy-MM-dd, 2: yyyyMMdd, other: yyyyMMddHHmmss */
    private static final String[] FORMATS = {"yyyyMMddHHmmss", "yyyy-MM-dd", "yyyyMMdd"};

    private DateUtils() {
    }

    public static String getCurrentDate(int format) {
        String pattern = format > 0 && format < FORMATS.length ? FORMATS[format] : FORMATS[0];
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }
}
