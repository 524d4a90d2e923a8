package galralia.corebanking.core.applicationcommon.cache.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Configuration of the data caches.
 */
public final class DataCacheCoreConfig {
    /** Names of the valid caches. */
    public static final List<String> DATA_CACHE_PARAMETERS = Collections.unmodifiableList(
            Arrays.asList("DocBsicCache", "InstDocDetlCache", "DocRefAtrbtBsicCache"));

    /**
     * Constants only; the list is unmodifiable, so a new cache name must be added here.
     */
    private DataCacheCoreConfig() {
    }
}
