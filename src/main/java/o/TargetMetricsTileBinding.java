/*
 * Member injector for TargetMetricsTileView whose static injectDelegate stores the given
 * MetricsTileDelegate in the view, updating the shared counters around the write.
 */
package o;

import com.calmevan.inclass.tabs.metrics.tiles.targetmetrics.TargetMetricsTileView;

public final class TargetMetricsTileBinding implements FieldInjector<TargetMetricsTileView> {
    // Counters driving the opaque branch checks
    private static int flowSeed = 1;
    private static int flowState;

    public static void injectDelegate(TargetMetricsTileView view, MetricsTileDelegate delegate) {
        int i = 2 % 2;
        int i1 = flowSeed + 109;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Assigns the field directly, so delegate must be visible from package o.
        view.delegate = delegate;
        int i3 = flowSeed + 9;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 34 / 0;
        }
    }
}
