/*
 * Annotation that carries one boolean value and is kept at runtime, so it can be read through
 * reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
    boolean value();
}
