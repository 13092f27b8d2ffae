/*
 * Injects fields into UserActivityFeedHighFivesFragment: injectDelegate stores a FragmentDelegate
 * in its delegate field, and injectPlatformType stores a PlatformType provider in its platformType
 * field. The provider is stored without being resolved, so the fragment gets a value from it only
 * when it calls get. Both methods also update the class's two static counter fields.
 */
package o;

import shared.PlatformType;

import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment;

public final class UserActivityFeedHighFivesFragmentInjector implements FieldInjector<UserActivityFeedHighFivesFragment> {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void injectDelegate(UserActivityFeedHighFivesFragment userActivityFeedHighFivesFragment, FragmentDelegate fragmentDelegate) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 41;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Assigns straight to the field, so the fragment must already exist; a null fragment
        // throws NullPointerException.
        userActivityFeedHighFivesFragment.delegate = fragmentDelegate;
        int i4 = primaryCounter + 111;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public static void injectPlatformType(UserActivityFeedHighFivesFragment userActivityFeedHighFivesFragment, javax.inject.Provider<PlatformType> provider) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 111;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        userActivityFeedHighFivesFragment.platformType = provider;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = primaryCounter + 87;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
