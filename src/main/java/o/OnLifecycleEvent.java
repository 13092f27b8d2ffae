/*
 * Deprecated method annotation, kept at runtime so reflection can read it, whose single value
 * element names a Lifecycle.Event.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Deprecated
public @interface OnLifecycleEvent {
    androidx.lifecycle.Lifecycle.Event value();
}
