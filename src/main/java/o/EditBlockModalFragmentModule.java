/*
 * Injects a navigator into a ClassDetailsParentFragment by assigning the getUserId argument
 * directly to the fragment's navigator field, while updating the static counters.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsParentFragment;

public final class EditBlockModalFragmentModule implements isVirtual<ClassDetailsParentFragment> {
    // Call counters, mixed on every call.
    private static int counter = 1;
    private static int savedCounter;

    public static void setNavigator(ClassDetailsParentFragment fragment, getUserId navigator) {
        int i = (2 % 2);
        counter = (savedCounter + 65) % 128;
        int i2 = ((savedCounter + 65) % 2);
        // This is a direct cross-package field write, so navigator must be public on the fragment.
        fragment.navigator = navigator;
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        counter = (savedCounter + 29) % 128;
        int i3 = ((savedCounter + 29) % 2);
    }
}
