/*
 * Injection helper that stores a NotificationCenter as a WeeklyPlanFragment's delegate by writing
 * the field directly.
 */
package app;

import com.calmevan.personalizedplans.core.WeeklyPlanFragment;

public final class WeeklyPlanFragmentInjector implements InstanceInjector<WeeklyPlanFragment> {
    // Counters used only by the opaque parity checks.
    private static int lastValue;
    private static int sequence = 1;

    public static void setDelegate(WeeklyPlanFragment weeklyPlanFragment, NotificationCenter notificationCenter) {
        int i = 2 % 2;
        i = sequence + 23;
        lastValue = i % 128;
        i %= 2;
        // A null fragment raises NullPointerException here; a null notification center is stored
        // unchanged.
        weeklyPlanFragment.delegate = notificationCenter;
        i = sequence + 81;
        lastValue = i % 128;
        int i2 = i % 2;
    }
}
