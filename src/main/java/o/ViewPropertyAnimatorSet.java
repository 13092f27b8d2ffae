/*
 * Groups ViewPropertyAnimatorCompat animators so they can share a duration, an interpolator and a
 * listener and be started or cancelled together. mIsCanceled acts as a running flag: start() sets
 * it, and while it is set, add and the setters do nothing and start() returns at once; cancel()
 * clears it. When a listener is set, mProxyListener is attached to every animator. It reports one
 * start for the whole set and one end once every animator has ended, then clears the flag so the
 * set can be configured and started again.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewPropertyAnimatorSet {
    ViewPropertyAnimatorListener mListener;
    private boolean mIsCanceled;
    private Interpolator mInterpolator;
    /**
     * -1 marks that no duration was set; start() applies only values of 0 or more.
     */
    private long mDuration = -1L;
    private final ViewPropertyAnimatorListenerAdapter mProxyListener =
            new ViewPropertyAnimatorListenerAdapter() {

                // we track the animators' animation start/endings in here
                private boolean mProxyStarted = false;

                // this listener gets called for each animator in the set,
                // so we use a counter to keep track of how many of the
                // animators have ended
                private int mProxyEndCount = 0;

                @Override
                public void onAnimationStart(View view) {
                    if (mProxyStarted) {
                        return;
                    }
                    mProxyStarted = true;
                    if (mListener != null) {
                        mListener.onAnimationStart(null);
                    }
                }

                void reset() {
                    mProxyEndCount = 0;
                    mProxyStarted = false;
                    resetCanceled();
                }

                @Override
                public void onAnimationEnd(View view) {
                    // Ends are counted against the list's current size, so the listener's end
                    // fires only once all animators have reported; with three animators, the third
                    // end triggers it and resets the counters.
                    if (++mProxyEndCount == mAnimators.size()) {
                        if (mListener != null) {
                            mListener.onAnimationEnd(null);
                        }
                        reset();
                    }
                }

            };
    final ArrayList<ViewPropertyAnimatorCompat> mAnimators = new ArrayList<>();

    public ViewPropertyAnimatorSet add(ViewPropertyAnimatorCompat animator) {
        if (!mIsCanceled) {
            mAnimators.add(animator);
        }
        return this;
    }

    /**
     * The second animator's start delay is taken from the first one's duration at call time, so it
     * begins as the first ends; a duration set later on the set is applied at start() but does not
     * change this delay. Unlike add, this method does not check mIsCanceled.
     */
    public ViewPropertyAnimatorSet append(
            ViewPropertyAnimatorCompat animator1,
            ViewPropertyAnimatorCompat animator2
    ) {
        mAnimators.add(animator1);
        animator2.setStartDelay(animator1.getDuration());
        mAnimators.add(animator2);
        return this;
    }

    public void start() {
        if (mIsCanceled) {
            return;
        }

        for (ViewPropertyAnimatorCompat animator : mAnimators) {
            if (mDuration >= 0) {
                animator.setDuration(mDuration);
            }
            if (mInterpolator != null) {
                animator.setInterpolator(mInterpolator);
            }
            // Without a listener the proxy is not attached, so its end count and reset never run,
            // and mIsCanceled stays set until cancel() is called.
            if (mListener != null) {
                animator.setListener(mProxyListener);
            }
            animator.start();
        }
        mIsCanceled = true;
    }

    void resetCanceled() {
        mIsCanceled = false;
    }

    public void cancel() {
        if (!mIsCanceled) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : mAnimators) {
            animator.cancel();
        }
        mIsCanceled = false;
    }

    public ViewPropertyAnimatorSet setDuration(long duration) {
        if (!mIsCanceled) {
            mDuration = duration;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!mIsCanceled) {
            mInterpolator = interpolator;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setListener(ViewPropertyAnimatorListener listener) {
        if (!mIsCanceled) {
            mListener = listener;
        }
        return this;
    }

}
