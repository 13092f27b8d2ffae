/*
 * Forwards each animation frame of a ValueAnimator to BenchmarkingMetricView.dispatch. It passes
 * the stored drawable, animator and metric view, the animator that fired the update, two fixed int
 * arguments and the current time truncated to an int.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class GradientAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private static int sNext = 1;
    private static int sLast;
    public final GradientDrawable drawable;
    public final ValueAnimator animator;
    public final com.calmevan.benchmarking.inclass.BenchmarkingMetricView metricView;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int n = 2 % 2;
        // sLast is private and never written here, so it stays 0: 77 is odd, so the first dispatch
        // branch is skipped, and later 21 is odd, so the method returns normally.
        final int n2 = GradientAnimationListener.sLast + 77;
        GradientAnimationListener.sNext = n2 % 128;
        if (n2 % 2 == 0) {
            com.calmevan.benchmarking.inclass.BenchmarkingMetricView.dispatch(new Object[]{this.drawable,
                    this.animator, this.metricView, valueAnimator}, -1969785846, 1969785846, (int) System.currentTimeMillis());
            throw null;
        }
        com.calmevan.benchmarking.inclass.BenchmarkingMetricView.dispatch(new Object[]{this.drawable,
                this.animator, this.metricView, valueAnimator}, -1969785846, 1969785846, (int) System.currentTimeMillis());
        final int n3 = GradientAnimationListener.sLast + 21;
        GradientAnimationListener.sNext = n3 % 128;
        if (n3 % 2 == 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
    }

    /**
     * Stores the three references handed to dispatch on every update; none are checked for null.
     */
    public GradientAnimationListener(final GradientDrawable drawable, final ValueAnimator animator, final com.calmevan.benchmarking.inclass.BenchmarkingMetricView metricView) {
        super();
        this.drawable = drawable;
        this.animator = animator;
        this.metricView = metricView;
    }
}
