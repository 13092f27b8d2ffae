/*
 * Injection factory that builds a new TlsVersion on every get() from the current values of an
 * Offset provider and a LogSink provider. The static create and newTlsVersion helpers cover
 * construction without an instance. Each method also steps two static counters, shared by every
 * instance, modulo 128.
 */
package o;

/**
 * TlsVersionFactory provides a new instance of TlsVersion whenever
 * get() is requested.
 */
public final class TlsVersionFactory implements ObjectProvider {
    // Counters that drive the opaque branch checks in this class.
    private static int predicateCounter = 1;
    private static int predicateState;
    /**
     * Queried afresh on each creation, so each TlsVersion gets whatever the providers return at
     * that moment.
     */
    private final javax.inject.Provider<Offset<Intensity>> offsetProvider;
    private final javax.inject.Provider<LogSink>
            logProvider;

    public TlsVersionFactory(javax.inject.Provider<Offset<Intensity>> offsetProvider,
            javax.inject.Provider<LogSink> logProvider) {
        this.offsetProvider = offsetProvider;
        this.logProvider = logProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial values, the first call sets predicateState to (1 + 121) % 128 = 122,
        // and later sets predicateCounter to (122 + 33) % 128 = 27.
        int step = predicateCounter + 121;
        predicateState = step % 128;
        int parity = step % 2;
        TlsVersion version = createTlsVersion();
        int nextStep = predicateState + 33;
        predicateCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 32 / 0;
        }
        return version;
    }

    /**
     * Creates a new instance of the {@link TlsVersion} class.
     * 
     */
    public TlsVersion createTlsVersion() {
        int zero = 2 % 2;
        int step = predicateState + 77;
        predicateCounter = step % 128;
        if (step % 2 == 0) {
            newTlsVersion(offsetProvider.get(), logProvider.get());
            throw null;
        }
        // Dependencies are fetched in order: the offset first, then the log sink.
        return newTlsVersion(offsetProvider.get(), logProvider.get());
    }

    /**
     * Creates a factory for {@link TlsVersion} instances, using the given
     * providers for its dependencies.
     * 
     */
    public static TlsVersionFactory create(
            javax.inject.Provider<Offset<Intensity>> offsetProvider,
            javax.inject.Provider<LogSink> logProvider) {
        int zero = 2 % 2;
        // The factory keeps the providers, not their values, so nothing is resolved until get() is
        // called.
        TlsVersionFactory factory = new TlsVersionFactory(offsetProvider, logProvider);
        int step = predicateState + 49;
        predicateCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        return factory;
    }

    /**
     * Proxies {@link TlsVersion#TlsVersion(Offset,LogSink)}.
     */
    public static TlsVersion newTlsVersion(Offset<Intensity> offset, LogSink
            soundEffectEngine) {
        int zero = 2 % 2;
        // Calls the TlsVersion constructor directly, with no provider lookup.
        TlsVersion tlsVersion = new TlsVersion(offset, soundEffectEngine);
        int step = predicateState + 101;
        predicateCounter = step % 128;
        int parity = step % 2;
        return tlsVersion;
    }
}
