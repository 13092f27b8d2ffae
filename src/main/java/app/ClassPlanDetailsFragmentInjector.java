/*
 * Supplies the delegate that a ClassPlanDetailsFragment needs. injectMembers writes the given
 * ResolvedRecursiveType straight into the fragment's delegate field.
 */
package app;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment;
import o.ResolvedRecursiveType;

public final class ClassPlanDetailsFragmentInjector implements MemberInjector<ClassPlanDetailsFragment> {
    private static int counter = 1;
    private static int lastCounter;

    public static void injectMembers(ClassPlanDetailsFragment fragment, ResolvedRecursiveType delegate) {
        int i = 2 % 2;
        int i1 = counter + 35;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // Overwrites any earlier value, so a second injection replaces the first delegate.
        fragment.delegate = delegate;
        int i3 = lastCounter + 3;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
