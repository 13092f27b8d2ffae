/*
 * A Dagger factory that builds a getUseShortestPath around a WebDialogCompanion taken from the
 * injected provider. get() delegates to createPath(), which pulls a companion and hands it to the
 * static newPath(); create() is the static way to build the factory itself. The two static
 * counters are shared by every instance, rewritten on each call and always reduced modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class getPeopleIds implements Factory {
    // Rolling counters whose parity guards the throwing branches below; those branches never run.
    private static int stepCounter;
    private static int stateCounter = 1;
    /**
     * Queried on every createPath() call, so each get() builds a new getUseShortestPath.
     */
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    public getPeopleIds(javax.inject.Provider<WebDialogCompanion> provider) {
        this.companionProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = stateCounter + 77;
        stepCounter = next % 128;
        int parity = next % 2;
        getUseShortestPath path = createPath();
        int after = stepCounter + 75;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return path;
    }

    public getUseShortestPath createPath() {
        int i = 2 % 2;
        int next = stateCounter + 45;
        stepCounter = next % 128;
        // With the initial stateCounter of 1, next is 1 + 45 = 46, which is even, so a first call
        // returns through the normal path below.
        if (next % 2 != 0) {
            newPath(this.companionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newPath(this.companionProvider.get());
    }

    public static getPeopleIds create(javax.inject.Provider<WebDialogCompanion> provider) {
        int i = 2 % 2;
        getPeopleIds ids = new getPeopleIds(provider);
        int next = stateCounter + 109;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ids;
    }

    /**
     * Static, so callers holding a companion can build the result without a factory instance.
     */
    public static getUseShortestPath newPath(WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        getUseShortestPath path = new getUseShortestPath(webDialogCompanion);
        int next = stepCounter + 71;
        stateCounter = next % 128;
        int parity = next % 2;
        return path;
    }
}
