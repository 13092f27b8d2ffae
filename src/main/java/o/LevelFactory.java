/*
 * Builds LevelInfo objects for dependency injection. get delegates to createLevel, which asks the
 * provider for a LevelSource and passes it to the static levelOf; that method wraps it in a new
 * LevelInfo. A new LevelInfo is therefore created on every call. of is a static shortcut for the
 * constructor. The two static counters are shared by all instances: get and levelOf write
 * callCounter from branchCounter, while createLevel and of do the reverse.
 */
package o;

public final class LevelFactory implements dagger.internal.Factory {
    // Counters whose parity selects the throwing branches below.
    private static int callCounter;
    private static int branchCounter = 1;
    /**
     * Final and set once, so every LevelInfo this factory makes comes from the same provider.
     */
    private final javax.inject.Provider<LevelSource> provider;

    public LevelFactory(javax.inject.Provider<LevelSource> provider) {
        this.provider = provider;
    }

    @Override // o.ValueFactory
    public Object get() {
        int padding = 2 % 2;
        int next = branchCounter + 61;
        callCounter = next % 128;
        if (next % 2 != 0) {
            createLevel();
            throw null;
        }
        return createLevel();
    }

    public LevelInfo createLevel() {
        int padding = 2 % 2;
        int next = callCounter + 115;
        branchCounter = next % 128;
        int parity = next % 2;
        // The provider is queried on every call, so each LevelInfo wraps the source it returns at
        // that moment.
        LevelInfo level = levelOf(this.provider.get());
        int after = branchCounter + 7;
        callCounter = after % 128;
        int afterParity = after % 2;
        return level;
    }

    public static LevelFactory of(javax.inject.Provider<LevelSource> provider) {
        int padding = 2 % 2;
        LevelFactory factory = new LevelFactory(provider);
        int next = callCounter + 117;
        branchCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static LevelInfo levelOf(LevelSource source) {
        int padding = 2 % 2;
        LevelInfo level = new LevelInfo(source);
        int next = branchCounter + 47;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return level;
    }
}
