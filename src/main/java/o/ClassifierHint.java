/*
 * Runtime-retained annotation that reflection can read, carrying a flag that is off by default and
 * an optional string value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassifierHint {
    boolean enabled() default false;

    String value() default "";
}
