/*
 * Runnable that passes its stored view, ViewHolderHandler and RecyclerView.ViewHolder to
 * ViewHolderHandler.handle when run. Before and after that call it advances two static counters
 * shared by all instances, and any exception from the call propagates unchanged.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderNotifier implements Runnable {
    public final View view;
    public final ViewHolderHandler failureNotifier;
    public final RecyclerView.ViewHolder holder;
    /**
     * Both counters stay within 0..127 once run has updated them, since each update is taken
     * modulo 128.
     */
    private static int seed = 1;
    private static int lastSeed;

    public ViewHolderNotifier(View view, ViewHolderHandler failureNotifier, RecyclerView.ViewHolder holder) {
        this.view = view;
        this.failureNotifier = failureNotifier;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = seed + 91;
        lastSeed = i % 128;
        int i2 = i % 2;
        View currentView;
        try {
            currentView = this.view;
        } catch (Exception e) {
            throw e;
        }
        try {
            ViewHolderHandler.handle(currentView, this.failureNotifier, this.holder);
        } catch (Exception e) {
            throw e;
        }
        int i3 = lastSeed + 31;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
