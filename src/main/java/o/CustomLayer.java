/*
 * Injects a RecyclerViewRecyclerViewDataObserver into a SimpleMetricsSectionHeaderView by
 * assigning its delegate field.
 */
package o;

import com.calmevan.inclass.tabs.metrics.section.SimpleMetricsSectionHeaderView;

public final class CustomLayer implements FieldInjector<SimpleMetricsSectionHeaderView> {
    // Opaque control-flow counters
    private static int flowState;
    private static int flowIndex = 1;

    public static void injectDelegate(SimpleMetricsSectionHeaderView view, RecyclerViewRecyclerViewDataObserver delegate) {
        int unused = 2 % 2;
        // The counter arithmetic around the assignment only rewrites flowState; the parity values
        // are computed and then discarded.
        int stepIn = flowIndex + 67;
        flowState = stepIn % 128;
        int parityIn = stepIn % 2;
        view.delegate = delegate;
        int stepOut = flowIndex + 95;
        flowState = stepOut % 128;
        int parityOut = stepOut % 2;
    }
}
