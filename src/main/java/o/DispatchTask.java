/*
 * Wraps a list and a Dispatcher in a Runnable that, when run, passes both to the static
 * Dispatcher.dispatch.
 */
package o;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    // Call counters; their parity selects the branch below.
    private static int stateA = 1;
    private static int stateB;
    public final Dispatcher listener;
    public final ArrayList items;

    public DispatchTask(ArrayList arrayList, Dispatcher dispatcher) {
        this.items = arrayList;
        this.listener = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // stateB is never assigned here and stays 0, so i is always 49; being odd, it selects the
        // else branch.
        int i = stateB + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            Dispatcher.dispatch(this.items, this.listener);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            Dispatcher.dispatch(this.items, this.listener);
        }
        // stateB is still 0, so this stores 49 in stateA again; nothing in this class reads
        // stateA.
        int i2 = stateB + 49;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }
}
