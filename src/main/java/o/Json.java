/*
 * A documented annotation kept at run time, with a string element values and a boolean element
 * cancel, both defaulted.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Json {
   String values() default "\0";

   boolean cancel() default false;
}
