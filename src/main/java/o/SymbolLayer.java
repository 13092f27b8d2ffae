/*
 * A Runnable that, when run, refreshes the layout of the ViewGroup it captured by calling
 * ViewGroupHelper.refreshLayout. Each run updates two static counters whose parity picks the
 * branch.
 */
package o;

import android.view.ViewGroup;

public final class SymbolLayer implements java.lang.Runnable {
    // Counters whose parity picks the branches below.
    private static int opaqueState;
    private static int opaqueIndex = 1;
    /**
     * Captured at construction and used on every run.
     */
    public final ViewGroup view;

    public SymbolLayer(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // From the initial opaqueIndex of 1, i2 is 12, which is even, so the else branch performs
        // the refresh.
        int i2 = opaqueIndex + 11;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            ViewGroupHelper.refreshLayout(this.view);
            int i3 = 74 / 0;
        } else {
            ViewGroupHelper.refreshLayout(this.view);
        }
        int i4 = opaqueIndex + 107;
        opaqueState = i4 % 128;
        int i5 = i4 % 2;
    }
}
