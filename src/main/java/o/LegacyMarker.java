/*
 * Declares a deprecated annotation for methods, kept at runtime, whose single value is a
 * MarkerOptions.Kind.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LegacyMarker {
  MarkerOptions.Kind value();
}
