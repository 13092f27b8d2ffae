/*
 * Sets an instructor list item's delegate by writing its field directly.
 */
package o;

import com.calmevan.trainingprograms.digital.views.instructors.InstructorListItem;

public final class InstructorDelegateInjector implements FieldInjector<InstructorListItem> {
    /**
     * Overwrites any earlier delegate; a null item throws NullPointerException.
     */
    public static void setDelegate(InstructorListItem instructorListItem, InstructorDelegate delegate) {
        instructorListItem.delegate = delegate;
    }
}
