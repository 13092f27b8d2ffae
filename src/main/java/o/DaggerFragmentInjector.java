/*
 * Sets the dispatching Android injector on a dialog fragment that hosts a view, through one static
 * method. Two static counters are updated along the way, and their values never reach the
 * fragment.
 */
package o;

import com.raltabex.dagger.support.DaggerViewHostDialogFragment;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerFragmentInjector implements isVirtual<DaggerViewHostDialogFragment> {
    // Counters that drive the branch checks below.
    private static int secondaryCounter = 1;
    private static int primaryCounter;

    /**
     * Stores p1 in p0's androidInjector field. The counter arithmetic around it never changes what
     * gets assigned.
     */
    public static void injectAndroidInjector(final DaggerViewHostDialogFragment p0, final DispatchingAndroidInjector<Object> p1) {
        int b = 2 % 2;
        int g = DaggerFragmentInjector.primaryCounter;
        int c = g + 105;
        DaggerFragmentInjector.secondaryCounter = c % 128;
        int d = c % 2;
        p0.androidInjector = p1;
        int h = DaggerFragmentInjector.primaryCounter + 83;
        DaggerFragmentInjector.secondaryCounter = h % 128;
        if ((h % 2 == 0) ? true : false) {
            throw null;
        }
    }
}
