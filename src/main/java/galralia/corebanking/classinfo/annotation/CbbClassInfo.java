package galralia.corebanking.classinfo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kind of a core-banking class (BO, CORE_BO, MNGR, ENUM, CONSTANT, ...).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CbbClassInfo {
    /**
     * RUNTIME retention lets this be read by reflection; a class may have several kinds.
     */
    String[] classType();
}
