/*
 * Runnable that holds a ViewTarget and a View and, when run, hands both to the static
 * ViewTarget.handleView.
 */
package app;

import android.view.View;

public final class ViewRunnable implements Runnable {
    private static int stateA;
    private static int stateB = 1;

    /**
     * Public and final, so both fields are fixed at construction and can be read directly by other
     * code.
     */
    public final View view;
    public final ViewTarget target;

    public ViewRunnable(ViewTarget target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = stateA + 31;
        stateB = i % 128;
        int i1 = i % 2;
        ViewTarget.handleView(this.target, this.view);
        int i2 = stateB + 77;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 17 / 0;
    }
}
