/*
 * Runnable that holds a list and a Dispatcher given at construction and passes both to the static
 * Dispatcher.dispatch when run. This lets the dispatch be queued and run later on whichever thread
 * executes it.
 */
package o;

import java.util.ArrayList;

public final class UnresolvedId implements Runnable {
    private static int sequence = 0;
    private static int seed = 1;
    public final ArrayList list;
    public final Dispatcher callback;

    public UnresolvedId(ArrayList arrayList, Dispatcher dispatcher) {
        this.list = arrayList;
        this.callback = dispatcher;
    }

    @Override
    public final void run() {
        int i = seed + 7;
        sequence = i % 128;
        int i1 = i % 2;
        Dispatcher.dispatch(this.list, this.callback);
        int i2 = sequence + 109;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
    }
}
