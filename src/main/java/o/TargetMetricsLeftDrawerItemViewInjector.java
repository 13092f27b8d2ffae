/*
 * Stores a TargetMetricsDrawerDelegate in a TargetMetricsLeftDrawerItemView's delegate field,
 * updating stateA from stateB before and after the store.
 */
package o;

import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsLeftDrawerItemView;

public final class TargetMetricsLeftDrawerItemViewInjector implements Injector<TargetMetricsLeftDrawerItemView> {
    public static void injectDelegate(TargetMetricsLeftDrawerItemView targetMetricsLeftDrawerItemView, TargetMetricsDrawerDelegate targetMetricsLeftDrawer) {
        int i = 2 % 2;
        int counter = stateB + 7;
        stateA = counter % 128;
        int parity = counter % 2;
        targetMetricsLeftDrawerItemView.delegate = targetMetricsLeftDrawer;
        // Both steps read stateB, which this method never changes; from 0 they give 7 and then 13,
        // which is odd, so the method returns.
        int next = stateB + 13;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static int stateB = 0;
    private static int stateA = 1;

}
