/*
 * Adapts a ValueAnimator to a BenchmarkingMetricView: each animation frame is passed, with the
 * view held since construction, to the static BenchmarkingMetricView.onAlphaUpdate, while the
 * static counters advance modulo 128.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.benchmarking.inclass.BenchmarkingMetricView;

public final class ExperimentFeatureKeyMapping implements ValueAnimator.AnimatorUpdateListener {

    // Rolling counters updated on each call.
    private static int flowIndex;
    private static int flowCounter = 1;
    public final BenchmarkingMetricView view;

    public ExperimentFeatureKeyMapping(BenchmarkingMetricView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator dynAnim) {
        int ignored = 2 % 2;
        int step = flowCounter + 81;
        flowIndex = step % 128;
        int parity = step % 2;
        // Passes the held view and the same animator instance through unchanged.
        BenchmarkingMetricView.onAlphaUpdate(this.view, dynAnim);
        int next = flowCounter + 47;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }
}
