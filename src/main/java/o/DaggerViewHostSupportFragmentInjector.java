/*
 * Stores the given dispatching injector in a fragment's androidInjector field, so the fragment
 * holds that injector.
 */
package o;

import com.raltabex.dagger.support.DaggerViewHostSupportFragment;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerViewHostSupportFragmentInjector<T> implements Injector<DaggerViewHostSupportFragment<T>>{

    public static <T> void injectFragment(DaggerViewHostSupportFragment<T> fragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        int i = 2 % 2;
        int i2 = sequenceA + 105;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write; the injector is stored as given, with no null check.
        fragment.androidInjector = dispatchingAndroidInjector;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    private static int sequenceA;
    private static int sequenceB = 1;

}
