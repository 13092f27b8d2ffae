/*
 * Injects a getDialogAuthority delegate into a ClassesSetPreferencesBannerItem by assigning its
 * classesDelegate field, which both branches do in the same way.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.ClassesSetPreferencesBannerItem;

public final class ProfileInformationCache implements MembersInjector<ClassesSetPreferencesBannerItem> {
    // Counters that only drive the opaque branch conditions below.
    private static int counter = 0;
    private static int seed = 1;

    public static void setDelegate(ClassesSetPreferencesBannerItem item, getDialogAuthority classesDelegate) {
        // seed is never written in this class, so i is always 1 + 91 = 92, which is even, and the
        // else branch runs.
        int i = seed + 91;
        counter = i % 128;
        if (i % 2 != 0) {
            item.classesDelegate = classesDelegate;
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            item.classesDelegate = classesDelegate;
        }
        int i2 = seed + 85;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
