/*
 * Dagger factory that builds a new PrivacySink on every get call from a ThrottlingProducer of
 * PrivacySource and a _read. get delegates to createSink, which pulls both values from their
 * providers and passes them to the static newSink. counter and seed are static and shared by every
 * method and instance, so the branch each method takes depends on the values left by earlier
 * calls, including create.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropagatesNullable implements Factory {
    // Counters that only drive the opaque branch conditions below.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<ThrottlingProducer<PrivacySource>> sinkProvider;
    private final Provider<_read> readProvider;

    @Override
    public Object get() {
        int i = seed + 81;
        counter = i % 128;
        PrivacySink privacySink;
        if (!(i % 2 == 0)) {
            privacySink = createSink();
            // Always throws an ArithmeticException.
            int i1 = 7 / 0;
        } else {
            privacySink = createSink();
        }
        int i2 = seed + 59;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return privacySink;
        }
        Object obj2 = null;
        obj2.hashCode();
        return privacySink;
    }

    /**
     * Only stores the providers; neither one is called until createSink runs.
     */
    public PropagatesNullable(Provider<ThrottlingProducer<PrivacySource>> provider, Provider<_read> provider2) {
        this.sinkProvider = provider;
        this.readProvider = provider2;
    }

    public PrivacySink createSink() {
        int i = seed + 109;
        counter = i % 128;
        int i1 = i % 2;
        // The throttling producer is resolved before the reader, and both providers are called
        // again on every call, so no sink is cached here.
        PrivacySink newSink = newSink(this.sinkProvider.get(), this.readProvider.get());
        int i2 = counter + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return newSink;
    }

    public static PropagatesNullable create(Provider<ThrottlingProducer<PrivacySource>> provider, Provider<_read> provider2) {
        PropagatesNullable propagatesNullable = new PropagatesNullable(provider, provider2);
        int i = counter + 19;
        seed = i % 128;
        int i2 = i % 2;
        return propagatesNullable;
    }

    /**
     * Callers that already hold both instances can call this directly and skip the providers.
     */
    public static PrivacySink newSink(ThrottlingProducer<PrivacySource> throttlingProducer, _read reader) {
        PrivacySink privacySink = new PrivacySink(throttlingProducer, reader);
        int i = seed + 121;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return privacySink;
        }
        Object obj = null;
        obj.hashCode();
        return privacySink;
    }
}
