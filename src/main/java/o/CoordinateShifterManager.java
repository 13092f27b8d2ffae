/*
 * Dagger factory that builds a CoordinateShifter around a lazily wrapped Storage. get calls
 * createShifter, which wraps the Storage provider with LazyProviders.lazy and hands that wrapper
 * to the static createFromLazy, which constructs the shifter. createShifter never calls the
 * provider's get itself, so the shifter receives a dagger.Lazy wrapper instead of a Storage.
 */
package o;

public final class CoordinateShifterManager implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guard = 1;
    private static int guardIndex;
    private final javax.inject.Provider<StatFsHelperStorageType.Storage> storageProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 43;
        guardIndex = i2 % 128;
        if (i2 % 2 != 0) {
            CoordinateShifter createShifter = createShifter();
            int i3 = 94 / 0;
            return createShifter;
        }
        CoordinateShifter createShifter2 = createShifter();
        int i4 = guardIndex + 87;
        guard = i4 % 128;
        int i5 = i4 % 2;
        return createShifter2;
    }

    public CoordinateShifterManager(javax.inject.Provider<StatFsHelperStorageType.Storage> provider) {
        this.storageProvider = provider;
    }

    public CoordinateShifter createShifter() {
        int i = 2 % 2;
        int i2 = guard + 1;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        // A new Lazy wrapper is created per call, so each shifter gets its own wrapper even though
        // all of them share the same provider.
        CoordinateShifter createFromLazy = createFromLazy(LazyProviders.lazy(this.storageProvider));
        int i4 = guard + 67;
        guardIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createFromLazy;
    }

    public static CoordinateShifterManager create(javax.inject.Provider<StatFsHelperStorageType.Storage> provider) {
        int i = 2 % 2;
        CoordinateShifterManager coordinateShifterManager = new CoordinateShifterManager(provider);
        int i2 = guard + 63;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return coordinateShifterManager;
    }

    /**
     * Static, so callers already holding a dagger.Lazy can build the shifter directly.
     */
    public static CoordinateShifter createFromLazy(dagger.Lazy<StatFsHelperStorageType.Storage> lazy) {
        int i = 2 % 2;
        CoordinateShifter coordinateShifter = new CoordinateShifter(lazy);
        int i2 = guardIndex + 73;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return coordinateShifter;
    }
}
