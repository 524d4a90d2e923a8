package galralia.corebanking.core.applicationcommon.utility.interfaces;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Date utilities; dates are strings of the form yyyyMMdd.
 */
public final class DateCoreUtils {
    private static final DateTimeFormatter DATE = DateTimeFormatter.BASIC_ISO_DATE;
    /** format 1: yyyy-MM-dd, 2: yyyyMMdd */
    private static final DateTimeFormatter[] FORMATS = {DATE, DateTimeFormatter.ISO_LOCAL_DATE, DATE};

    private DateCoreUtils() {
    }

    public static String getCurrentDate(int format) {
        return LocalDate.now().format(format > 0 && format < FORMATS.length ? FORMATS[format] : DATE);
    }

    public static String getDateDayBefore(int days, String date) {
        return LocalDate.parse(date, DATE).minusDays(days).format(DATE);
    }

    public static String getDateMonthAfter(int months, String date) {
        return LocalDate.parse(date, DATE).plusMonths(months).format(DATE);
    }
}
