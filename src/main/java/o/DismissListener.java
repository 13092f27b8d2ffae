/*
 * Adapts PopupWindow dismissal to a callback: onDismiss passes the stored DismissTarget to
 * onDismissed of DismissTarget.Callbacks and then advances the shared counters.
 */
package o;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    // Counters for the parity checks below.
    private static int state = 0;
    private static int seed = 1;
    /**
     * Set once in the constructor; it is the only argument given to onDismissed.
     */
    public final DismissTarget listener;

    public DismissListener(DismissTarget listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        int i = state + 25;
        seed = i % 128;
        int i2 = i % 2;
        ((DismissTarget.Callbacks) null).onDismissed(this.listener);
        int i3 = seed + 115;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 41 / 0;
    }
}
