package galralia.corebanking.core.applicationcommon.utility.interfaces;

/**
 * System information.
 */
public interface SysNonstopCoreUtil {
    /** The DBMS vendor name of DbmsVendorNmEnum. */
    String getDbmsVendorName();
}
