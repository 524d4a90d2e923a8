/*
 * Stand-in for the BXM framework's date utilities (bxm.common.util.DateUtils),
 * which no registry serves: only the member the module calls.
 */
package bxm.common.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateUtils {
    private DateUtils() {
    }

    /** format 1: yyyy-MM-dd, else yyyyMMdd */
    public static String getCurrentDate(int format) {
        return LocalDate.now().format(format == 1 ? DateTimeFormatter.ISO_LOCAL_DATE : DateTimeFormatter.BASIC_ISO_DATE);
    }
}
