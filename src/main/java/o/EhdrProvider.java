/*
 * Dagger factory that builds a new MapController from four providers on each get or create call,
 * taking one instance from each provider per call. of wraps the providers in a factory, and
 * newInstance builds a MapController from instances already in hand. get, create, of and
 * newInstance each also step the static seed and state counters modulo 128.
 */
package o;

import javax.inject.Provider;

public final class EhdrProvider implements dagger.internal.Factory {
    // Counters that select opaque branches
    private static int seed = 1;
    private static int state;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<TraceUtils> utilsProvider;
    private final Provider<LibraryPath> pathProvider;
    private final Provider<Updater> updaterProvider;

    @Override
    public Object get() {
        // On a first call seed is 1, so next is 54 and state becomes 54; since 54 is even, the
        // else branch runs and returns the result of create().
        int next = seed + 53;
        state = next % 128;
        boolean odd = next % 2 != 0;
        MapController create;
        if (odd) {
            create = create();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            create = create();
        }
        return create;
    }

    public EhdrProvider(Provider<ArraySerializer> provider, Provider<TraceUtils> provider1, Provider<LibraryPath> provider2, Provider<Updater> provider3) {
        this.serializerProvider = provider;
        this.utilsProvider = provider1;
        this.pathProvider = provider2;
        this.updaterProvider = provider3;
    }

    public MapController create() {
        // Trace from state 54: seed becomes 143 % 128 = 15, newInstance then sets state to (15 +
        // 111) % 128 = 126, and the later step sets seed to (126 + 85) % 128 = 83.
        int next = state + 89;
        seed = next % 128;
        int parity = next % 2;
        MapController newInstance;
        try {
            newInstance = newInstance(this.serializerProvider.get(), this.utilsProvider.get(), this.pathProvider.get(), this.updaterProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int after = state + 85;
        seed = after % 128;
        int afterParity = after % 2;
        return newInstance;
    }

    public static EhdrProvider of(Provider<ArraySerializer> provider, Provider<TraceUtils> provider1, Provider<LibraryPath> provider2, Provider<Updater> provider3) {
        EhdrProvider ehdrProvider = new EhdrProvider(provider, provider1, provider2, provider3);
        int next = seed + 67;
        state = next % 128;
        int parity = next % 2;
        return ehdrProvider;
    }

    public static MapController newInstance(ArraySerializer arraySerializer, TraceUtils traceUtils, LibraryPath libraryPath, Updater updater) {
        MapController mapController = new MapController(arraySerializer, traceUtils, libraryPath, updater);
        int next = seed + 111;
        state = next % 128;
        int parity = next % 2;
        return mapController;
    }
}
