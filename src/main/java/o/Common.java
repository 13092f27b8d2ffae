/*
 * Injects a MapLoadEventCompanion into a SubFilterFragment by writing it straight into the
 * fragment's delegate field.
 */
package o;

import com.calmevan.filters.digital.subscreen.SubFilterFragment;

public final class Common implements FieldInjector<SubFilterFragment> {
    private static int counter = 1;
    private static int index;

    public static void injectDelegate(SubFilterFragment subFilterFragment, MapLoadEventCompanion mapLoadEventCompanion) {
        int i = 2 % 2;
        int i2 = counter + 33;
        index = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write, so delegate must be visible from this package, and a null fragment
        // throws NullPointerException here.
        subFilterFragment.delegate = mapLoadEventCompanion;
        if (i3 != 0) {
            int length = 27 / 0;
        }
        int i4 = index + 111;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
