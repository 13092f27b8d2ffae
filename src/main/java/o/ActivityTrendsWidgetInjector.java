/*
 * Static member-injection helpers that write a scheduler, an analytics manager and an error helper
 * into fields of an ActivityTrendsWidgetReceiver. Each method writes exactly one field and updates
 * the shared static counters. Because the fields are independent, the three methods can be called
 * in any order.
 */
package o;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

public final class ActivityTrendsWidgetInjector implements TargetInjector<ActivityTrendsWidgetReceiver> {
    // Counters driving the branch-obfuscation checks below
    private static int branchCounter;
    private static int branchState = 1;

    public static void injectScheduler(ActivityTrendsWidgetReceiver receiver, WidgetScheduler scheduler) {
        int zero = 2 % 2;
        int next = branchCounter + 93;
        branchState = next % 128;
        int parity = next % 2;
        // The write goes straight to the receiver's field, so a null receiver fails here with a
        // NullPointerException.
        receiver.scheduler = scheduler;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void injectAnalyticsManager(ActivityTrendsWidgetReceiver receiver, AnalyticsManager analyticsManager) {
        int zero = 2 % 2;
        int next = branchState + 39;
        branchCounter = next % 128;
        int parity = next % 2;
        receiver.analyticsManager = analyticsManager;
        int nextAfter = branchState + 97;
        branchCounter = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            int crash = 22 / 0;
        }
    }

    public static void injectErrorHelper(ActivityTrendsWidgetReceiver receiver, ErrorHelper errorHelper) {
        int zero = 2 % 2;
        int next = branchCounter + 113;
        branchState = next % 128;
        int parity = next % 2;
        receiver.errorHelper = errorHelper;
        int nextAfter = branchCounter + 97;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }
}
