package galralia.corebanking.core.document.document.business;

import galralia.corebanking.cache.DataCacheManager;
import galralia.corebanking.core.applicationcommon.cache.interfaces.DataCacheCoreConfig;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data Cache Manager
 * 
 */
@BxmBean(name = "DcDataCacheManager")
@BxmCategory(logicalName = "Data cache manager")
public class DcDataCacheManager extends DataCacheManager {

///////////////////////////////////////////////////////////////////////////////
//	Global
///////////////////////////////////////////////////////////////////////////////	
	
	/** 
	 * Log
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());	
	
	/**
	 * Clears the document caches on initialization
	 */
	@PostConstruct
	private void init() {
		
		// Runs once after the bean is built, so these three caches start empty and entries are
		// loaded again from the tables.
		super.clearCache("DocBsicCache");	
		super.clearCache("InstDocDetlCache");
		super.clearCache("DocRefAtrbtBsicCache");
		
	}

///////////////////////////////////////////////////////////////////////////////
//	Override general Methods
///////////////////////////////////////////////////////////////////////////////

	/**
	 * Save data cache
	 * 
	 * @param cacheName
	 *            Cache name
	 * @param cacheKey
	 *            key
	 * @param data
	 *            Data object to store
	 * @return {@link java.lang.Object}
	 */
	@Override
	public Object saveCache(String cacheName, String cacheKey, Object data) {

		// Cache names not listed in the core cache configuration are refused: nothing is stored
		// and null is returned.
		if (!isValidCacheName(DataCacheCoreConfig.DATA_CACHE_PARAMETERS, cacheName)) {
			return null;
		}

		return super.saveCache(cacheName, cacheKey, data);

	}

	/**
	 * Extract data from cache
	 * 
	 * @param cacheName
	 *            Cache name
	 * @param cacheKey
	 *            key
	 */
	@SuppressWarnings("unchecked")
	public <T> T getCacheData(String cacheName, String cacheKey) {

		// A miss returns null, so callers fall back to their own table lookup.
		Object obj = super.getCacheData(cacheName, cacheKey, "");

		// Nothing cached
		if (obj == null) {
			return null;
		}

		// When the object is not serialized
		if (!isSerializedObject()) {
			return (T) obj;
		}

		// When an object is serialized
		Object result = null;

		try {

			// In serialized mode the stored value is read back as a byte array and turned into an
			// object with Java serialization.
			ByteArrayInputStream bis = new ByteArrayInputStream((byte[]) obj);
			ObjectInputStream ois = new ObjectInputStream(bis);
			result = ois.readObject();

			ois.close();

		} catch (ClassNotFoundException ex) {

			// A failed read is treated like a miss. It is logged only at debug level and null is
			// returned, so callers reload from the table.
			if (logger.isDebugEnabled()) logger.debug("Exception : {}",ex);

			return null;

		} catch (IOException ex) {

			if (logger.isDebugEnabled()) logger.debug("Exception : {}",ex);

			return null;

		}

		return (T) result;

	}

}
