/*
 * Stand-in for the BXM framework's BxmCategory annotation (bxm.common.annotaion),
 * which no registry serves: the category metadata the framework reads from classes and methods.
 */
package bxm.common.annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface BxmCategory {
    String type() default "";

    String logicalName() default "";

    String description() default "";
}
