/*
 * Keeps cached objects in memory, in one concurrent map per cache name that is created on first
 * save, and holds each object by reference. Saving null removes the entry instead.
 */
package galralia.corebanking.cache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory data cache by cache name and key.
 */
public class DataCacheManager {
    private final Map<String, Map<String, Object>> caches = new ConcurrentHashMap<String, Map<String, Object>>();

    public Object saveCache(String cacheName, String cacheKey, Object data) {
        // Null is never stored: it removes any entry under that key and returns null.
        if (data == null) {
            clearInstanceCache(cacheName, cacheKey);
            return null;
        }
        caches.computeIfAbsent(cacheName, name -> new ConcurrentHashMap<String, Object>()).put(cacheKey, data);
        return data;
    }

    public Object getCacheData(String cacheName, String cacheKey, String cacheSubKey) {
        Map<String, Object> cache = caches.get(cacheName);
        // Reads under cacheKey with cacheSubKey appended, so key A with subkey 1 reads the entry
        // saved under A1.
        return cache == null ? null : cache.get(cacheKey + cacheSubKey);
    }

    public boolean isValidCacheName(Collection<String> cacheNames, String cacheName) {
        // Membership is checked in the collection the caller passes, not in the caches held here.
        return cacheNames.contains(cacheName);
    }

    /** Cached objects are kept as they are, not serialized. */
    public boolean isSerializedObject() {
        return false;
    }

    public void clearCache(String cacheName) {
        caches.remove(cacheName);
    }

    public void clearInstanceCache(String cacheName, String cacheKey) {
        Map<String, Object> cache = caches.get(cacheName);
        if (cache != null) {
            cache.remove(cacheKey);
        }
    }
}
