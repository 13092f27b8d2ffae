/*
 * Assigns the injected delegate and platform-type provider into a FreeExperienceModalFragment's
 * fields. Each setter writes one field directly on the fragment passed in.
 */
package app;

import shared.PlatformType;

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment;

import javax.inject.Provider;

public final class FreeExperienceModalInjector implements FieldInjector<FreeExperienceModalFragment> {
    public static void setDelegate(FreeExperienceModalFragment freeExperienceModalFragment, DialogDelegate dialogDelegate) {
        int i = counter + 27;
        offset = i % 128;
        // A null fragment raises NullPointerException here.
        freeExperienceModalFragment.delegate = dialogDelegate;
        int i2 = counter + 81;
        offset = i2 % 128;
    }

    public static void setPlatformType(FreeExperienceModalFragment freeExperienceModalFragment, Provider<PlatformType> provider) {
        int i = offset + 81;
        counter = i % 128;
        // The fragment stores the Provider itself, not a PlatformType, so the value is resolved
        // whenever the fragment calls get() on it.
        freeExperienceModalFragment.platformType = provider;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Rotating call counters; their parity selects the branches taken.
    private static int offset = 1;
    private static int counter = 0;
}
