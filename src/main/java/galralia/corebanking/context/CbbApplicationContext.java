/*
 * Resolves beans on request and keeps each one in a shared map keyed by the requested class. On a
 * miss it creates the bean under a lock from the class mapping, the MyBatis session manager, a
 * mapper proxy or a no-arg constructor. Both properties files are read once at class load, and the
 * session manager is built on first use.
 */
package galralia.corebanking.context;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.session.SqlSessionManager;

/**
 * Service locator of the core-banking product.
 * <p>
 * {@code cbb-beans.properties} maps an interface, a class or a bean name to the class that serves it;
 * a concrete class not named there is created with its no-arg constructor. Each bean is created once,
 * then its {@code @PostConstruct} methods run. A DAO interface is served by MyBatis, from one
 * {@link SqlSessionManager} built from {@code mybatis-config.xml} and the settings of
 * {@code corebanking.properties} (a system property of the same key overrides a setting).
 * </p>
 */
public final class CbbApplicationContext {
    /**
     * An interface and the class it maps to become two keys holding the same object.
     */
    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<Class<?>, Object>();
    /**
     * A missing resource leaves this empty, so every lookup falls through to the other cases in
     * _create.
     */
    private static final Properties BEAN_SETTINGS = _load("cbb-beans.properties");
    private static final Properties SETTINGS = _load("corebanking.properties");
    private static SqlSessionManager sqlSessionManager;

    private CbbApplicationContext() {
    }

    public static <T> T getBean(Class<T> type, T current) {
        // Resolves a bean only when the caller's own reference is null.
        return current != null ? current : getBean(type);
    }

    public static <T> T getBean(Class<T> type) {
        Object bean = BEANS.get(type);
        if (bean == null) {
            // Checking again inside the lock stops two threads that miss together from creating
            // two instances; the nested getBean calls of _create re-enter this lock on the same
            // thread.
            synchronized (BEANS) {
                bean = BEANS.get(type);
                if (bean == null) {
                    bean = _create(type);
                    BEANS.put(type, bean);
                }
            }
        }
        // Throws ClassCastException when the configured class is not a subtype of the requested
        // one.
        return type.cast(bean);
    }

    /** The bean of that {@code @BxmBean} name. */
    public static Object getBean(String beanName) {
        String className = BEAN_SETTINGS.getProperty(beanName);
        if (className == null) {
            throw new IllegalStateException("No bean named " + beanName);
        }
        return getBean(_forName(className));
    }

    /** A setting of corebanking.properties, or the system property of that key. */
    public static String getSetting(String key) {
        // A system property wins over the file, and the result is null when neither has the key.
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    private static Object _create(Class<?> type) {
        String className = BEAN_SETTINGS.getProperty(type.getName());
        if (className != null) {
            Class<?> implType = _forName(className);
            // A different class is resolved as a bean of its own and shared, so Cd mapped to
            // CdImpl caches one CdImpl under both keys, while a self-mapping is created directly.
            // Mappings must not form a cycle, because each step calls getBean again.
            return implType == type ? _instantiate(type) : getBean(implType);
        }
        if (type == SqlSessionManager.class) {
            return _getSqlSessionManager();
        }
        // Any other unmapped interface reaches _instantiate, which finds no constructor and throws
        // IllegalStateException.
        if (type.isInterface() && _getSqlSessionManager().getConfiguration().hasMapper(type)) {
            return _getSqlSessionManager().getMapper(type);
        }
        return _instantiate(type);
    }

    private static Object _instantiate(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            List<Class<?>> hierarchy = new ArrayList<Class<?>>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(c);
            }
            // Superclass @PostConstruct methods run first, and within one class getDeclaredMethods
            // gives no defined order.
            Collections.reverse(hierarchy);
            for (Class<?> c : hierarchy) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(PostConstruct.class)) {
                        method.setAccessible(true);
                        // An exception thrown by the method is rethrown as IllegalStateException,
                        // and the bean is not cached.
                        method.invoke(bean);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the bean " + type.getName(), e);
        }
    }

    private static synchronized SqlSessionManager _getSqlSessionManager() {
        if (sqlSessionManager == null) {
            Properties jdbc = new Properties();
            for (String key : new String[] {"jdbc.url", "jdbc.user", "jdbc.password"}) {
                // Unset JDBC settings become empty strings, because Properties rejects null
                // values.
                jdbc.setProperty(key, getSetting(key) == null ? "" : getSetting(key));
            }
            try (Reader reader = Resources.getResourceAsReader("mybatis-config.xml")) {
                sqlSessionManager = SqlSessionManager.newInstance(new SqlSessionFactoryBuilder().build(reader, jdbc));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read mybatis-config.xml", e);
            }
        }
        return sqlSessionManager;
    }

    private static Class<?> _forName(String className) {
        try {
            return Class.forName(className.trim());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No class " + className, e);
        }
    }

    private static Properties _load(String resource) {
        Properties properties = new Properties();
        try (InputStream in = CbbApplicationContext.class.getClassLoader().getResourceAsStream(resource)) {
            // A resource absent from the classpath gives empty properties instead of an error.
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
        return properties;
    }
}
