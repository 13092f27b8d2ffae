/*
 * Runs a group of ViewPropertyAnimatorCompat animations as one unit: start() pushes any shared
 * duration, interpolator and listener onto every animator and starts them. A proxy listener turns
 * the per-view callbacks into a single start and a single end for the outer listener. After the
 * last end it clears the started flag, so the set can be reconfigured and run again. While
 * started, add and the setters leave the set unchanged.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewAnimatorSet {
    private Interpolator interpolator;
    private boolean started;
    ViewPropertyAnimatorListener listener;
    /**
     * -1 marks the duration as unset; start() applies any value of zero or more.
     */
    private long duration = -1;
    // Reports the first start and the last end of all animators to the outer listener.
    private final ViewPropertyAnimatorListenerAdapter proxyListener = new ViewPropertyAnimatorListenerAdapter() {
        private boolean startNotified = false;
        private int endCount = 0;

        @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
        public void onAnimationStart(View view) {
            if (!this.startNotified) {
                this.startNotified = true;
                if (ViewAnimatorSet.this.listener != null) {
                    ViewAnimatorSet.this.listener.onAnimationStart(null);
                }
            }
        }

        void reset() {
            this.endCount = 0;
            this.startNotified = false;
            ViewAnimatorSet.this.resetStarted();
        }

        @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
        public void onAnimationEnd(View view) {
            int i = this.endCount + 1;
            this.endCount = i;
            // Ends are counted against the animator list size. With three animators, only the
            // third end notifies the outer listener and resets the count and the started flag.
            if (i == ViewAnimatorSet.this.animators.size()) {
                if (ViewAnimatorSet.this.listener != null) {
                    ViewAnimatorSet.this.listener.onAnimationEnd(null);
                }
                reset();
            }
        }
    };
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();

    public ViewAnimatorSet add(ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
        if (!this.started) {
            this.animators.add(viewPropertyAnimatorCompat);
        }
        return this;
    }

    /**
     * Unlike add, this appends even while started. The second animator's delay is copied from the
     * first's duration at call time, so a later setDuration on the set changes run lengths at
     * start but not this delay.
     */
    public ViewAnimatorSet playSequentially(ViewPropertyAnimatorCompat first, ViewPropertyAnimatorCompat second) {
        this.animators.add(first);
        second.setStartDelay(first.getDuration());
        this.animators.add(second);
        return this;
    }

    public void start() {
        if (!this.started) {
            for (ViewPropertyAnimatorCompat viewPropertyAnimatorCompat : this.animators) {
                long animDuration = this.duration;
                if (animDuration >= 0) {
                    viewPropertyAnimatorCompat.setDuration(animDuration);
                }
                Interpolator currentInterpolator = this.interpolator;
                if (currentInterpolator != null) {
                    viewPropertyAnimatorCompat.setInterpolator(currentInterpolator);
                }
                // The proxy is attached only if a listener was set before start. Without one, no
                // end is counted and started stays true until cancel.
                if (this.listener != null) {
                    viewPropertyAnimatorCompat.setListener(this.proxyListener);
                }
                viewPropertyAnimatorCompat.start();
            }
            this.started = true;
        }
    }

    public void cancel() {
        if (this.started) {
            for (ViewPropertyAnimatorCompat viewPropertyAnimatorCompat : this.animators) {
                viewPropertyAnimatorCompat.cancel();
            }
            // Clearing started lets add and the setters take effect again and allows a new
            // start().
            this.started = false;
        }
    }

    public ViewAnimatorSet setListener(ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
        if (!this.started) {
            this.listener = viewPropertyAnimatorListener;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (!this.started) {
            this.duration = duration;
        }
        return this;
    }

    void resetStarted() {
        this.started = false;
    }
}
