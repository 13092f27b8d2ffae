/*
 * Runnable that passes the view group given at construction to
 * JobSchedulerJobStartExecutorSupplier.relayout each time it runs.
 */
package o;

import android.view.ViewGroup;

public final class DiffUtilCenteredArray implements java.lang.Runnable {
    // Branch counters, advanced on every call.
    private static int seed = 1;
    private static int state = 0;
    public final ViewGroup blurred;

    @Override
    public final void run() {
        int i = 2 % 2;
        // Only state is written; seed stays 1 in this class, so state becomes 50 here and 48 after
        // the relayout.
        int i2 = seed + 49;
        state = i2 % 128;
        int i3 = i2 % 2;
        JobSchedulerJobStartExecutorSupplier.relayout(this.blurred);
        int i4 = seed + 47;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public DiffUtilCenteredArray(ViewGroup viewGroup) {
        this.blurred = viewGroup;
    }
}
