/*
 * Member injector for MemberProfilesFragment with two static setters. One stores a
 * MemberProfilesDelegate in the fragment's delegate field. The other stores the PlatformType
 * provider itself in platformType, leaving the fragment to request values from it later.
 */
package app;

import shared.PlatformType;

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment;

import javax.inject.Provider;

public final class MemberProfilesFragmentInjector implements TargetInjector<MemberProfilesFragment> {
    // Call counters; their parity selects the branch taken on each call.
    private static int tick = 1;
    private static int tock = 0;

    public static void setDelegate(MemberProfilesFragment memberProfilesFragment, MemberProfilesDelegate delegate) {
        int i = tock + 53;
        tick = i % 128;
        int i2 = i % 2;
        // Stored without a null check.
        memberProfilesFragment.delegate = delegate;
        int i3 = tick + 7;
        tock = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void setPlatformType(MemberProfilesFragment memberProfilesFragment, Provider<PlatformType> provider) {
        int i = tick + 89;
        tock = i % 128;
        if (i % 2 != 0) {
            memberProfilesFragment.platformType = provider;
            int length = ((Object[]) null).length;
        } else {
            // The provider itself is stored, not a PlatformType obtained from it.
            memberProfilesFragment.platformType = provider;
        }
        int i6 = tick + 91;
        tock = i6 % 128;
        int i7 = i6 % 2;
    }
}
