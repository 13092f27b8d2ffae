/*
 * Dagger-style factory that builds a DistributionBucketOptionsLinear from one MapSource provider.
 * get() calls the instance createLinear(), which reads the provider once and passes the value to
 * the static createLinear. Two static counters shared by all methods change on each call.
 * Depending on the parity of a counter plus a constant, the instance createLinear and get() throw
 * after the result is already built, by dividing by zero or by dereferencing null. The static
 * create and the static createLinear never throw.
 */
package o;

public final class LinearBucketOptionsFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<MapSource> mapProvider;

    public DistributionBucketOptionsLinear createLinear() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 23;
        counterB = i3 % 128;
        // With counterA at 1 the sum is 24, which is even, so this branch is skipped. counterA at
        // 0 would give 23 and throw ArithmeticException.
        if (i3 % 2 != 0) {
            DistributionBucketOptionsLinear createLinear = createLinear(this.mapProvider.get());
            int i4 = 9 / 0;
            return createLinear;
        }
        DistributionBucketOptionsLinear createLinear = createLinear(this.mapProvider.get());
        return createLinear;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 87;
        counterA = i2 % 128;
        // This throws when counterB is odd. Otherwise a second parity check on counterB + 1 can
        // still end in a NullPointerException.
        if (i2 % 2 == 0) {
            DistributionBucketOptionsLinear createLinear = createLinear();
            int i3 = 19 / 0;
            return createLinear;
        }
        DistributionBucketOptionsLinear createLinear2 = createLinear();
        int i4 = counterB + 1;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createLinear2;
    }

    public LinearBucketOptionsFactory(javax.inject.Provider<MapSource> provider) {
        this.mapProvider = provider;
    }

    public static LinearBucketOptionsFactory create(javax.inject.Provider<MapSource> provider) {
        int i = 2 % 2;
        LinearBucketOptionsFactory linearBucketOptionsFactory = new LinearBucketOptionsFactory(provider);
        int i2 = counterA + 25;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return linearBucketOptionsFactory;
    }

    public static DistributionBucketOptionsLinear createLinear(MapSource map) {
        int i = 2 % 2;
        DistributionBucketOptionsLinear distributionBucketOptionsLinear = new DistributionBucketOptionsLinear(map);
        int i2 = counterA + 75;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return distributionBucketOptionsLinear;
    }
}
