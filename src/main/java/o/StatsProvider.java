/*
 * A factory that builds a new StatsModel on each get from the current values of offsetProvider and
 * transitionProvider. create is the static way to build the factory, and newStats builds a model
 * directly. Each method also advances the two static counters, which all instances share, and
 * checks the parity of a sum before returning.
 */
package o;

public final class StatsProvider implements ObjectFactory {
    // Opaque-predicate state, updated on every call; the branches taken on an even sum throw.
    private static int sBranchState = 0;
    private static int sBranchCounter = 1;
    private final javax.inject.Provider<ProvidedValue<InitializedInstance>> offsetProvider;
    private final javax.inject.Provider<TransitionSource> transitionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from 0 and 1, a first get computes 69 here, 182 in createStats (sBranchState
        // becomes 54), 108 in newStats and 188 below (sBranchState ends at 60), and each tested
        // sum has the parity that returns.
        int i2 = sBranchState + 69;
        sBranchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createStats();
            ((Object) null).hashCode();
            throw null;
        }
        StatsModel stats = createStats();
        int i3 = sBranchCounter + 119;
        sBranchState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return stats;
    }

    public StatsProvider(javax.inject.Provider<ProvidedValue<InitializedInstance>> provider, javax.inject.Provider<TransitionSource> provider2) {
        this.offsetProvider = provider;
        this.transitionProvider = provider2;
    }

    public StatsModel createStats() {
        int i = 2 % 2;
        int i2 = sBranchCounter + 113;
        sBranchState = i2 % 128;
        if (i2 % 2 != 0) {
            newStats(this.offsetProvider.get(), this.transitionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are queried on every call, so each StatsModel is built from whatever the
        // providers return at that moment.
        return newStats(this.offsetProvider.get(), this.transitionProvider.get());
    }

    public static StatsProvider create(javax.inject.Provider<ProvidedValue<InitializedInstance>> provider, javax.inject.Provider<TransitionSource> provider2) {
        int i = 2 % 2;
        StatsProvider statsProvider = new StatsProvider(provider, provider2);
        int i2 = sBranchState + 49;
        sBranchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return statsProvider;
    }

    public static StatsModel newStats(ProvidedValue<InitializedInstance> offset, TransitionSource transition) {
        int i = 2 % 2;
        StatsModel statsModel = new StatsModel(offset, transition);
        int i2 = sBranchCounter + 39;
        sBranchState = i2 % 128;
        int i3 = i2 % 2;
        return statsModel;
    }
}
