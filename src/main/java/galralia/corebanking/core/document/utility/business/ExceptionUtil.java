/*
 * Formats an exception as its class name, a colon and its message; a null message prints as null.
 */
package galralia.corebanking.core.document.utility.business;

/**
 * Exception information for messages.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static String getExceptionInformation(Exception e) {
        return e.getClass().getName() + ": " + e.getMessage();
    }
}
