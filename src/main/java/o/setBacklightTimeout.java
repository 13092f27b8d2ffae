/*
 * Dagger factory that produces failedFuture objects from three injected providers. create builds
 * the factory, and get delegates to createFuture. createFuture resolves the DataStore and
 * blockingLatest providers at call time and passes them, with the still-unresolved
 * setUserSelectionState provider, to the static of, which constructs the failedFuture. Each of
 * get, createFuture, create and of also advances the static counters stateA and stateB, which stay
 * within 0 to 127 because every write reduces modulo 128.
 */
package o;

import dagger.internal.Factory;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class setBacklightTimeout implements Factory {
    // Call counters updated on every method call.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Handed to failedFuture as a provider, unlike the other two providers, whose get is called
     * inside createFuture.
     */
    private final javax.inject.Provider<setUserSelectionState> userSelectionProvider;
    private final javax.inject.Provider<DataStore<Preferences>> elapsedProvider;
    private final javax.inject.Provider<blockingLatest> latestProvider;

    @Override
    public Object get() {
        int j = 2 % 2;
        int i = stateA;
        // With stateA at its initial 1, next is 8, so stateB becomes 8.
        int next = i + 7;
        stateB = next % 128;
        int parity = next % 2;
        failedFuture future = this.createFuture();
        // This reads stateB after createFuture has written it, so the value depends on that call
        // having run first.
        int current = stateB;
        int after = current + 119;
        stateA = after % 128;
        int afterParity = after % 2;
        return future;
    }

    public setBacklightTimeout(javax.inject.Provider<setUserSelectionState> userSelectionProvider, javax.inject.Provider<DataStore<Preferences>> elapsedProvider, javax.inject.Provider<blockingLatest> latestProvider) {
        super();
        this.userSelectionProvider = userSelectionProvider;
        this.elapsedProvider = elapsedProvider;
        this.latestProvider = latestProvider;
    }

    /**
     * Calls get on elapsedProvider and latestProvider on every call, so each future receives
     * whatever those providers return at that moment; nothing is cached by this factory.
     */
    public failedFuture createFuture() {
        int j = 2 % 2;
        int i = stateA;
        int next = i + 35;
        stateB = next % 128;
        if (next % 2 != 0) {
            setBacklightTimeout.of(this.userSelectionProvider, this.elapsedProvider.get(), this.latestProvider.get());
            throw null;
        }
        return setBacklightTimeout.of(this.userSelectionProvider, this.elapsedProvider.get(), this.latestProvider.get());
    }

    /**
     * Static creator used in place of the constructor. stateA is recomputed here as stateB plus
     * 101, modulo 128.
     */
    public static setBacklightTimeout create(javax.inject.Provider<setUserSelectionState> userSelectionProvider, javax.inject.Provider<DataStore<Preferences>> elapsedProvider, javax.inject.Provider<blockingLatest> latestProvider) {
        int j = 2 % 2;
        setBacklightTimeout factory = new setBacklightTimeout(userSelectionProvider, elapsedProvider, latestProvider);
        int i = stateB;
        int next = i + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            Object empty = null;
            empty.hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds a failedFuture straight from an already-resolved DataStore and blockingLatest, so
     * callers that hold those values need no factory.
     */
    public static failedFuture of(javax.inject.Provider<setUserSelectionState> userSelectionProvider, DataStore<Preferences> elapsed, blockingLatest latest) {
        int j = 2 % 2;
        failedFuture future = new failedFuture(userSelectionProvider, elapsed, latest);
        int i = stateA;
        int next = i + 65;
        stateB = next % 128;
        if (next % 2 != 0) {
            Object empty = null;
            empty.hashCode();
            throw null;
        }
        return future;
    }
}
