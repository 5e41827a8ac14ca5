/*
 * Deprecated marker annotation for types, kept at run time so reflection can read its path and
 * title.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface Route {
    String path() default "";
    String title() default "";
}
