/*
 * Dependency factory that builds a new Emitter from an EmitterSource and an EmitterClient. get
 * calls create, which fetches both values from their providers and hands them to newEmitter, the
 * only place the Emitter constructor runs. Nothing is cached here, so each get yields a fresh
 * Emitter. The static counters flowSeed and flowState, kept mod 128, are updated along the way.
 */
package app;

import javax.inject.Provider;

public final class EmitterFactory implements dagger.internal.Factory {
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Providers are held rather than values, so each Emitter gets lookups made at the time it is
     * created.
     */
    private final Provider<EmitterSource> multisetsProvider;
    private final Provider<EmitterClient> webViewClientProvider;

    public EmitterFactory(Provider<EmitterSource> multisetsProvider, Provider<EmitterClient> webViewClientProvider) {
        this.multisetsProvider = multisetsProvider;
        this.webViewClientProvider = webViewClientProvider;
    }

    @Override
    public Object get() {
        int step = flowSeed + 25;
        flowState = step % 128;
        if (step % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        Emitter emitter = create();
        int next = flowSeed + 81;
        flowState = next % 128;
        return emitter;
    }

    public Emitter create() {
        int step = flowState + 85;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            newEmitter(this.multisetsProvider.get(), this.webViewClientProvider.get());
            throw null;
        }
        // The source is fetched before the client, matching the parameter order of newEmitter.
        Emitter emitter = newEmitter(this.multisetsProvider.get(), this.webViewClientProvider.get());
        int next = flowState + 23;
        flowSeed = next % 128;
        return emitter;
    }

    /**
     * Static route to an instance, equivalent to the constructor apart from the counter update.
     */
    public static EmitterFactory create(Provider<EmitterSource> multisetsProvider, Provider<EmitterClient> webViewClientProvider) {
        EmitterFactory factory = new EmitterFactory(multisetsProvider, webViewClientProvider);
        int step = flowSeed + 57;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, so code holding both dependencies directly can build an Emitter without providers or
     * a factory instance.
     */
    public static Emitter newEmitter(EmitterSource source, EmitterClient client) {
        Emitter emitter = new Emitter(source, client);
        int step = flowSeed + 5;
        flowState = step % 128;
        return emitter;
    }
}
