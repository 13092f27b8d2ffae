/*
 * Runnable that refreshes one ModelRefresher when it runs, updating the two static counters before
 * and after that call.
 */
package o;

public final class ModelRefreshRunnable implements Runnable {
    private static int counterA = 1;
    private static int counterB;
    public final ModelRefresher refresher;

    public ModelRefreshRunnable(final ModelRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        int mod = 2 % 2;
        int i = counterB + 89;
        counterA = i % 128;
        final int n = i % 2;
        // The refresher given to the constructor is passed to ModelRefresher's static refresh
        // method.
        ModelRefresher.refresh(this.refresher);
        int n2 = counterA + 53;
        counterB = n2 % 128;
        if (n2 % 2 != 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
    }
}
