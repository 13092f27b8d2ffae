/*
 * Builds Emitter objects for dependency injection from four providers. get calls createEmitter,
 * which resolves source, dependencies, options and expander in that order, since Java evaluates
 * arguments left to right. It passes them to the static newEmitter, which calls the Emitter
 * constructor. The static create just stores the providers in a new factory. The two static
 * counters are shared across instances and kept in 0 to 127 by the modulo 128 after each update.
 */
package o;

public final class EmitterFactory implements dagger.internal.Factory {
    // Counters whose parity steers the throwing branches below.
    private static int nextSlot;
    private static int currentSlot = 1;
    private final javax.inject.Provider<Source> sourceProvider;
    private final javax.inject.Provider<Dependencies> dependenciesProvider;
    private final javax.inject.Provider<Options> optionsProvider;
    /**
     * All four providers are held unresolved and are queried only when an emitter is requested.
     */
    private final javax.inject.Provider<Expander> expanderProvider;

    public EmitterFactory(javax.inject.Provider<Source> sourceProvider, javax.inject.Provider<Dependencies> dependenciesProvider, javax.inject.Provider<Options> optionsProvider, javax.inject.Provider<Expander> expanderProvider) {
        this.sourceProvider = sourceProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.optionsProvider = optionsProvider;
        this.expanderProvider = expanderProvider;
    }

    public static EmitterFactory create(javax.inject.Provider<Source> sourceProvider, javax.inject.Provider<Dependencies> dependenciesProvider, javax.inject.Provider<Options> optionsProvider, javax.inject.Provider<Expander> expanderProvider) {
        int i = 2 % 2;
        EmitterFactory factory = new EmitterFactory(sourceProvider, dependenciesProvider, optionsProvider, expanderProvider);
        int i1 = nextSlot + 81;
        currentSlot = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Each call queries every provider again, so whether parts are shared between emitters depends
     * on the providers' own scoping.
     */
    public Emitter createEmitter() {
        int i = 2 % 2;
        int i1 = currentSlot + 65;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        Emitter emitter = newEmitter(this.sourceProvider.get(), this.dependenciesProvider.get(), this.optionsProvider.get(), this.expanderProvider.get());
        int i3 = currentSlot + 107;
        nextSlot = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return emitter;
    }

    /**
     * Static entry point for callers that already hold the four parts; it adds nothing beyond the
     * constructor call.
     */
    public static Emitter newEmitter(Source source, Dependencies dependencies, Options options, Expander expander) {
        int i = 2 % 2;
        Emitter emitter = new Emitter(source, dependencies, options, expander);
        int i1 = nextSlot + 21;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return emitter;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextSlot + 51;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            createEmitter();
            throw null;
        }
        Emitter emitter = createEmitter();
        int i2 = currentSlot + 117;
        nextSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return emitter;
    }
}
