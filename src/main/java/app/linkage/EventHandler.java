/*
 * Runtime-visible annotation for methods, carrying a priority that defaults to 2.
 */
package app.linkage;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * A field in an annotation type is an implicit public static final constant, not an element,
     * so it cannot be set where the annotation is used.
     */
    boolean enabled = false;
    byte priority() default 2;
}
