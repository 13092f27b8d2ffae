/*
 * Wraps a list and a Dispatcher in a Runnable that, when run, passes both to
 * Dispatcher.dispatchAll.
 */
package o;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    // Call counters; their parity selects the branch below.
    private static int stateA;
    private static int stateB = 1;
    /**
     * Both fields are set once in the constructor and passed unchanged to dispatchAll.
     */
    public final Dispatcher listener;
    public final ArrayList items;

    public DispatchRunnable(ArrayList arrayList, Dispatcher dispatcher) {
        this.items = arrayList;
        this.listener = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // stateA is never assigned in this class and stays 0, so i is always 61; 61 % 2 is 1, so
        // control skips the block below and reaches the later dispatchAll call.
        int i = stateA + 61;
        stateB = i % 128;
        if (i % 2 != 1) {
            Dispatcher.dispatchAll(this.items, this.listener);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        Dispatcher.dispatchAll(this.items, this.listener);
    }
}
