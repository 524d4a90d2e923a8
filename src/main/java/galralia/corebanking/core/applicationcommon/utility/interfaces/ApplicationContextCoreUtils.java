package galralia.corebanking.core.applicationcommon.utility.interfaces;

import galralia.corebanking.frm.app.BizApplicationException;

/**
 * Creates the business objects that hold one entity each.
 */
public final class ApplicationContextCoreUtils {
    private ApplicationContextCoreUtils() {
    }

    /** A new instance of clazz for the business object of that key. */
    public static Object getUniqueBusinessBean(String key, String beanName, Class<?> clazz) throws BizApplicationException {
        try {
            // A new instance on every call, never cached; a constructor that is missing or not
            // accessible gives AAPCME0000, which names beanName and key.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new BizApplicationException("AAPCME0000", new Object[] {beanName, key}, null, e);
        }
    }
}
