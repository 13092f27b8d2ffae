/*
 * Runtime-retained, documented annotation with no elements, itself marked with InvitedByType.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@InvitedByType
public @interface ClosedAnnotation {
}
