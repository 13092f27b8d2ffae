/*
 * Sets a ClassLabel's delegate by writing its delegate field directly.
 */
package o;

import com.calmevan.classdetails.digital.description.ClassLabel;

public final class emitAll implements isVirtual<ClassLabel> {
    public static void setDelegate(ClassLabel classLabel, getMilliseconds_UwyO8pcannotations delegate) {
        classLabel.delegate = delegate;
    }
}
