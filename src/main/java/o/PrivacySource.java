/*
 * Static injection helpers for HCPermissionRationaleActivity: each method writes one dependency
 * straight into a field of the given activity, so that activity can't be null. Each call also
 * updates the shared static counters flowState and flowIndex.
 */
package o;

import com.calmevan.healthconnect.HCPermissionRationaleActivity;

import dagger.android.DispatchingAndroidInjector;

public final class PrivacySource implements InstanceInjector<HCPermissionRationaleActivity> {
    /**
     * Shared by all three setters; each step adds an odd number and reduces the sum modulo 128, so
     * both counters stay within 0..127.
     */
    private static int flowState = 1;
    private static int flowIndex;

    /**
     * Reads flowIndex and writes flowState; setCalmeVanUrlProvider does the reverse, so the
     * counters feed each other across calls.
     */
    public static void setAndroidInjector(HCPermissionRationaleActivity hCPermissionRationaleActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        int i = 2 % 2;
        int i2 = flowIndex + 13;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        hCPermissionRationaleActivity.androidInjector = dispatchingAndroidInjector;
        if (i3 == 0) {
            int i4 = 65 / 0;
        }
    }

    /**
     * Stores a RetryManager as the activity's externalBrowserLauncher; both counter updates read
     * flowIndex, which this method never changes.
     */
    public static void setExternalBrowserLauncher(HCPermissionRationaleActivity hCPermissionRationaleActivity, RetryManager retryManager) {
        int i = 2 % 2;
        int i2 = flowIndex + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        hCPermissionRationaleActivity.externalBrowserLauncher = retryManager;
        int i4 = flowIndex + 103;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the given lambda object in the activity's calmeVanUrlProvider field.
     */
    public static void setCalmeVanUrlProvider(HCPermissionRationaleActivity hCPermissionRationaleActivity, CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0) {
        int i = 2 % 2;
        int i2 = flowState + 69;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        hCPermissionRationaleActivity.calmeVanUrlProvider = circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
