/*
 * Builds PositionedModel objects from an offset source and a scale transition: get() calls
 * create(), which reads both providers and passes the values to the static create(...) that runs
 * the constructor. The static guard counters feed parity checks, and guardCounter stays odd
 * between calls, which keeps each check on its returning path.
 */
package app;

public final class PositionedModelFactory
implements ObjectFactory {
    private final javax.inject.Provider<OffsetSource<OffsetEntry>> offsetProvider;
    private final javax.inject.Provider<ScaleTransition> transitionProvider;
    // Opaque counters that only steer the guard branches below.
    private static int guardCounter = 1;
    private static int guardState = 0;

    public PositionedModelFactory(javax.inject.Provider<OffsetSource<OffsetEntry>> object, javax.inject.Provider<ScaleTransition> object2) {
        this.offsetProvider = object;
        this.transitionProvider = object2;
    }

    public static PositionedModelFactory create(javax.inject.Provider<OffsetSource<OffsetEntry>> object, javax.inject.Provider<ScaleTransition> object2) {
        int n = 2 % 2;
        PositionedModelFactory factory = new PositionedModelFactory(object, object2);
        n = guardCounter + 65;
        guardState = n % 128;
        // With guardCounter 1, n is 66, even, so the new factory is returned.
        if (n % 2 == 0) return factory;
        ((Object) null).hashCode();
        throw null;
    }

    public static PositionedModel create(OffsetSource<OffsetEntry> object, ScaleTransition scaleTransition) {
        int n = 2 % 2;
        PositionedModel model = new PositionedModel(object, scaleTransition);
        n = guardCounter + 73;
        guardState = n % 128;
        n %= 2;
        return model;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        n = guardCounter + 77;
        guardState = n % 128;
        n %= 2;
        Object object = this.create();
        // n has already been reduced to its parity, so it is compared with 0 directly; from
        // guardCounter 1 it is 78 mod 2, which is 0.
        if (n == 0) return object;
        int n2 = 20 / 0;
        return object;
    }

    public PositionedModel create() {
        int n = 2 % 2;
        n = guardCounter + 101;
        guardState = n % 128;
        // From guardCounter 1, n is 102, even, so the model is built once below; the static
        // create(...) then leaves guardState at 74, giving 167, odd, at the second check, and
        // guardCounter becomes 39.
        if (n % 2 != 0) {
            PositionedModelFactory.create(this.offsetProvider.get(), this.transitionProvider.get());
            throw null;
        }
        PositionedModel object = PositionedModelFactory.create(this.offsetProvider.get(), this.transitionProvider.get());
        n = guardState + 93;
        guardCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return object;
    }
}
