/*
 * Field injector that stores a DispatchingAndroidInjector into a DaggerViewHostFragment's
 * androidInjector field. Besides that assignment, it only advances two static counters modulo 128.
 */
package o;

import com.raltabex.dagger.support.DaggerViewHostFragment;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerViewHostFragmentInjector implements FieldInjector<DaggerViewHostFragment> {
    // Counters for the opaque branch checks below
    private static int branchSeed = 1;
    private static int branchState;

    public static void setAndroidInjector(DaggerViewHostFragment daggerViewHostFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        int zero = 2 % 2;
        int step = branchSeed + 27;
        branchState = step % 128;
        int parity = step % 2;
        // A plain field write: the fragment must be non-null, and a null injector is stored as
        // given.
        daggerViewHostFragment.androidInjector = dispatchingAndroidInjector;
        int nextStep = branchState + 63;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
