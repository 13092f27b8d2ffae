/*
 * Dagger factory that builds a new SkipPrevService from a SkipPrevDependency on each get(). The
 * instance createValue() fetches the dependency from the injected provider and hands it to the
 * static createValue(dependency), which constructs the service; the static create() wraps a given
 * provider in a new factory. Two static counters are stepped mod 128, and in each of the four
 * methods a parity test chooses between returning and throwing.
 */
package o;

public final class SkipPrevProvider implements dagger.internal.Factory {
    // Counters that only feed the guard branches below
    private static int guardIndex;
    private static int guardCounter = 1;
    /**
     * The dependency is fetched from this provider once per createValue() call.
     */
    private final javax.inject.Provider<SkipPrevDependency> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardCounter + 13;
        guardIndex = i2 % 128;
        SkipPrevService createValue;
        // Both branches call createValue(); an odd sum throws at once and an even second sum
        // throws later, so a value is returned only when the first sum is even and the second odd.
        if (i2 % 2 != 0) {
            createValue = createValue();
            int i4 = 38 / 0;
        } else {
            createValue = createValue();
        }
        int i3 = guardIndex + 115;
        guardCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createValue;
    }

    public SkipPrevProvider(javax.inject.Provider<SkipPrevDependency> provider) {
        this.provider = provider;
    }

    public SkipPrevService createValue() {
        int i = 2 % 2;
        int i2 = guardIndex + 119;
        guardCounter = i2 % 128;
        // On an even sum the dependency is still fetched and a service built before the throw.
        if (i2 % 2 == 0) {
            createValue(this.provider.get());
            throw null;
        }
        return createValue(this.provider.get());
    }

    public static SkipPrevProvider create(javax.inject.Provider<SkipPrevDependency> provider) {
        int i = 2 % 2;
        SkipPrevProvider skipPrevProvider = new SkipPrevProvider(provider);
        int i2 = guardIndex + 61;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return skipPrevProvider;
        }
        throw null;
    }

    public static SkipPrevService createValue(SkipPrevDependency dependency) {
        int i = 2 % 2;
        SkipPrevService skipPrevService = new SkipPrevService(dependency);
        int i2 = guardIndex + 49;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
        return skipPrevService;
    }
}
