/*
 * Runtime-visible qualifier annotation, marked with BindingQualifier, carrying an optional string
 * value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@BindingQualifier
public @interface DigitalPlaybackTimeDatabase_Impl {
    String value() default "";
}
