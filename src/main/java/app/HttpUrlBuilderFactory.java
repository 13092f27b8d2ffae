/*
 * Dagger factory for HttpUrlBuilder with no dependencies. get() goes through createBuilder() to
 * the static newBuilder(), which constructs a new HttpUrlBuilder on each call. create() allocates
 * nothing; it returns the single instance held by the nested Holder class, which the JVM
 * initialises on first access to Holder. Each method also steps static counters, kept within
 * 0..127 by reducing modulo 128.
 */
package app;

import o.HttpUrlBuilder;

public final class HttpUrlBuilderFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the guarded branches below.
    private static int shadowCounter;
    private static int counter = 1;

    @Override
    public HttpUrlBuilder get() {
        int i = 2 % 2;
        int i1 = counter + 119;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        HttpUrlBuilder builder = createBuilder();
        int i3 = counter + 9;
        shadowCounter = i3 % 128;
        int i4 = i3 % 2;
        return builder;
    }

    public HttpUrlBuilder createBuilder() {
        int i = 2 % 2;
        int i1 = shadowCounter + 11;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Nothing here caches the result, so each call hands back its own HttpUrlBuilder.
        HttpUrlBuilder builder = newBuilder();
        int i3 = counter + 97;
        shadowCounter = i3 % 128;
        int i4 = i3 % 2;
        return builder;
    }

    public static HttpUrlBuilderFactory create() {
        int i = 2 % 2;
        int i1 = counter + 87;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The same factory comes back on each call, because Holder creates its instance once,
        // during class initialisation.
        HttpUrlBuilderFactory factory = Holder.getInstance();
        int i3 = counter + 63;
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static HttpUrlBuilder newBuilder() {
        int i = 2 % 2;
        HttpUrlBuilder builder = new HttpUrlBuilder();
        int i1 = counter + 47;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    static final class Holder {
        private static int shadowCounter;
        private static final HttpUrlBuilderFactory instance;
        private static int counter;

        static {
            // counter starts at 1 here and is then overwritten with (0 + 19) % 128 = 19, because
            // shadowCounter still holds its default 0 when this block runs.
            counter = 1;
            instance = new HttpUrlBuilderFactory();
            int i = shadowCounter + 19;
            counter = i % 128;
            int i1 = i % 2;
        }

        static HttpUrlBuilderFactory getInstance() {
            int i = 2 % 2;
            // With counter at 19 from the static block, a first call gives 64, so shadowCounter
            // becomes 64 and i2 is 0.
            int i1 = counter + 45;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            HttpUrlBuilderFactory result = instance;
            if (i2 != 0) {
                int i3 = 46 / 0;
            }
            return result;
        }
    }
}
