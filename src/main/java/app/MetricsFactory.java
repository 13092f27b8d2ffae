/*
 * Dagger factory for Metrics. get() delegates to getMetrics(), which calls the static newMetrics()
 * to construct a new Metrics on each call. create() returns the single factory that the nested
 * Holder class creates during its initialisation, instead of allocating one. All methods also step
 * the static counters, each reduced modulo 128 to stay within 0..127.
 */
package app;

import o.Metrics;

public final class MetricsFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the guarded branches below.
    private static int counter = 1;
    private static int shadowCounter;

    @Override
    public Metrics get() {
        int i = 2 % 2;
        // Before any other call, shadowCounter is 0, so this gives 7, which is odd. The normal
        // path runs and counter becomes 7, and getMetrics() then computes 7 + 63 = 70, which is
        // also on its normal path.
        int i1 = shadowCounter + 7;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            getMetrics();
            throw null;
        }
        return getMetrics();
    }

    public Metrics getMetrics() {
        int i = 2 % 2;
        int i1 = counter + 63;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            newMetrics();
            ((Object) null).hashCode();
            throw null;
        }
        return newMetrics();
    }

    public static MetricsFactory create() {
        int i = 2 % 2;
        int i1 = shadowCounter + 45;
        counter = i1 % 128;
        int i2 = i1 % 2;
        MetricsFactory factory = Holder.getInstance();
        int i3 = shadowCounter + 95;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static Metrics newMetrics() {
        int i = 2 % 2;
        Metrics metrics = new Metrics();
        int i1 = counter + 35;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        return metrics;
    }

    static final class Holder {
        private static int counter = 1;
        private static final MetricsFactory instance = new MetricsFactory();
        private static int shadowCounter;

        static {
            // This leaves shadowCounter at (1 + 105) % 128 = 106. A first getInstance() therefore
            // computes 109 and then (109 + 73) % 128 = 54.
            int i = counter + 105;
            shadowCounter = i % 128;
            int i1 = i % 2;
        }

        static MetricsFactory getInstance() {
            int i = 2 % 2;
            int i1 = shadowCounter + 3;
            int i2 = i1 % 128;
            counter = i2;
            if (i1 % 2 == 0) {
                throw null;
            }
            MetricsFactory factory = instance;
            i2 += 73;
            shadowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 9 / 0;
            }
            return factory;
        }
    }
}
