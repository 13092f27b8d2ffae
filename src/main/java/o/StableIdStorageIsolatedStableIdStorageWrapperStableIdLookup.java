package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsItem;

/**
 * Injects the delegate of a {@link ClassPlanDetailsItem}.
 */
public final class StableIdStorageIsolatedStableIdStorageWrapperStableIdLookup implements MembersInjector<ClassPlanDetailsItem> {

    /**
     * Sets the delegate field in the given view.
     *
     * @param view The view whose delegate field is modified.
     * @param delegate The new value for the delegate field.
     */
    public static void setDelegate(ClassPlanDetailsItem view, ClassTieringInfo delegate) {
        // Replaces any delegate already on the view; the field must be accessible from package o.
        view.delegate = delegate;
    }
}
