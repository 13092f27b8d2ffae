/*
 * Sets the delegate field on an AllowNotificationsFragment from outside the fragment, through one
 * static helper that writes the given delegate straight into that field.
 */
package app;

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment;

public final class AllowNotificationsFragmentMembersInjector implements FieldInjector<AllowNotificationsFragment> {
    private static int stepCount;
    private static int roundCount = 1;

    public static void injectDelegate(AllowNotificationsFragment allowNotificationsFragment, AllowNotificationsDelegate delegate) {
        int i = 2 % 2;
        int i2 = roundCount + 3;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        // Plain field assignment with no null check, so a null delegate is stored as given and
        // replaces any earlier value.
        allowNotificationsFragment.delegate = delegate;
        int i4 = stepCount + 27;
        roundCount = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
