/*
 * Static helpers comparing the running platform's API level with fixed thresholds, plus flag
 * checks returning true unconditionally.
 */
package app;

import android.os.Build;

public final class SdkVersionChecks {
    /**
     * Each level check is inclusive, so on API 31 every method in this class returns true.
     */
    public static boolean isAtLeastSdk31() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * On API 30 this and every lower-threshold check return true, while isAtLeastSdk31 returns
     * false.
     */
    public static boolean isAtLeastSdk30() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastSdk29() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastSdk28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastSdk26() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastSdk24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // The following checks always hold.
    public static boolean isFlagOneEnabled() {
        // Callers branching on any of these flags always take the enabled path.
        return true;
    }

    public static boolean isFlagTwoEnabled() {
        return true;
    }

    public static boolean isFlagThreeEnabled() {
        return true;
    }

    public static boolean isFlagFourEnabled() {
        return true;
    }

    public static boolean isFlagFiveEnabled() {
        return true;
    }

    public static boolean isFlagSixEnabled() {
        return true;
    }

    public static boolean isFlagSevenEnabled() {
        return true;
    }
}
