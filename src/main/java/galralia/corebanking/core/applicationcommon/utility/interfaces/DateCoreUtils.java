/*
 * Formats and shifts dates through java.time, parsing and printing the basic ISO form yyyyMMdd.
 */
package galralia.corebanking.core.applicationcommon.utility.interfaces;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Date utilities; dates are strings of the form yyyyMMdd.
 */
public final class DateCoreUtils {
    private static final DateTimeFormatter DATE = DateTimeFormatter.BASIC_ISO_DATE;

    private DateCoreUtils() {
    }

    /** format 1: yyyy-MM-dd, else yyyyMMdd */
    public static String getCurrentDate(int format) {
        return LocalDate.now().format(format == 1 ? DateTimeFormatter.ISO_LOCAL_DATE : DATE);
    }

    /**
     * A negative count moves forward, and input not in yyyyMMdd form throws
     * DateTimeParseException.
     */
    public static String getDateDayBefore(int days, String date) {
        return LocalDate.parse(date, DATE).minusDays(days).format(DATE);
    }

    public static String getDateMonthAfter(int months, String date) {
        // A day past the end of the target month is clamped, so the 31st plus one month into a
        // 30-day month gives the 30th.
        return LocalDate.parse(date, DATE).plusMonths(months).format(DATE);
    }
}
