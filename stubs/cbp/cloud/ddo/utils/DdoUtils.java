/*
 * Stand-in for the distributed-data routing utilities (cbp.cloud.ddo.utils),
 * which no registry serves: the routing condition is kept per thread.
 */
package cbp.cloud.ddo.utils;

import cbp.cloud.ddo.condition.DdoRoutingCondition;

public final class DdoUtils {
    private static final ThreadLocal<DdoRoutingCondition> CONDITION = new ThreadLocal<DdoRoutingCondition>();

    private DdoUtils() {
    }

    /** A new condition for the next statement of this thread. */
    public static DdoRoutingCondition getDdoRoutingCondition() {
        return new DdoRoutingCondition();
    }

    public static void putThredLocalMap(DdoRoutingCondition condition) {
        CONDITION.set(condition);
    }
}
