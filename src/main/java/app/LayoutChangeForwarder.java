/*
 * Layout-change listener that forwards every callback, with the view and all eight old and new
 * bounds unchanged, to the static LayoutChangeTarget.handleLayoutChange along with its stored
 * target.
 */
package app;

import android.view.View;

public final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
    // counters driving the opaque branch conditions
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Set once in the constructor and passed as the first argument on every forward.
     */
    public final LayoutChangeTarget target;

    public LayoutChangeForwarder(LayoutChangeTarget target) {
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flowState = (flowCounter + 75) % 128;
        if ((flowState % 2 != 0 ? 92 : 88) != 88) {
            LayoutChangeTarget.handleLayoutChange(this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            int i = 36 / 0;
        } else {
            LayoutChangeTarget.handleLayoutChange(this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
        flowCounter = (flowState + 113) % 128;
    }
}
