/*
 * Runnable that hands its ObserverRegistry to ObserverHelper.dispatch when run, and also advances
 * the static index and lastIndex counters shared by all ObserverTask instances.
 */
package app;

public final class ObserverTask implements Runnable {
    private static int index = 1;
    private static int lastIndex;

    public final ObserverRegistry registry;

    public ObserverTask(ObserverRegistry observerRegistry) {
        this.registry = observerRegistry;
    }

    @Override
    public final void run() {
        int i = lastIndex + 21;
        index = i % 128;
        int i1 = i % 2;
        ObserverHelper.dispatch(this.registry);
        int i2 = index + 65;
        lastIndex = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        throw null;
    }
}
