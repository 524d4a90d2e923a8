/*
 * Stand-in for the BXM container's BxmBean annotation (bxm.container.annotation),
 * which no registry serves: marks a bean and gives its name.
 * CbbApplicationContext does not read it: bean names come from cbb-beans.properties.
 */
package bxm.container.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BxmBean {
    String value() default "";

    String name() default "";
}
