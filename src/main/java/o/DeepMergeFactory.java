/*
 * Dagger-style factory that builds a MergeResult from three injected providers. get() calls the
 * instance createMerge(), which reads one value from each provider and passes them to the static
 * createMerge, which calls the MergeResult constructor. Two static counters are shared by every
 * method and every instance. Each call adds a constant to one counter and stores the sum modulo
 * 128 in the other, and some methods throw when that sum has a given parity. Whether a call
 * returns therefore depends on the order of all earlier calls.
 */
package o;

public final class DeepMergeFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * The providers are read on each build in the order user id, duration, permissions, which is
     * the argument order of the MergeResult constructor.
     */
    private final javax.inject.Provider<UserIdSource> userIdProvider;
    private final javax.inject.Provider<DurationSource> durationProvider;
    private final javax.inject.Provider<PermissionsSource> permissionsProvider;

    public MergeResult createMerge() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 13;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            createMerge(this.userIdProvider.get(), this.durationProvider.get(), this.permissionsProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        MergeResult createMerge = createMerge(this.userIdProvider.get(), this.durationProvider.get(), this.permissionsProvider.get());
        int i4 = counterA + 89;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return createMerge;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 77;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // With counterA 1 and counterB 0 on entry, counterA becomes 77. The instance createMerge
        // then gets 90, which is even, and the static one gets 161, which is odd, so neither
        // throws.
        MergeResult createMerge = createMerge();
        int i4 = counterA + 79;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return createMerge;
    }

    public DeepMergeFactory(javax.inject.Provider<UserIdSource> provider, javax.inject.Provider<DurationSource> provider2, javax.inject.Provider<PermissionsSource> provider3) {
        this.userIdProvider = provider;
        this.durationProvider = provider2;
        this.permissionsProvider = provider3;
    }

    public static DeepMergeFactory newInstance(javax.inject.Provider<UserIdSource> provider, javax.inject.Provider<DurationSource> provider2, javax.inject.Provider<PermissionsSource> provider3) {
        int i = 2 % 2;
        DeepMergeFactory deepMergeFactory = new DeepMergeFactory(provider, provider2, provider3);
        int i2 = counterB + 23;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return deepMergeFactory;
    }

    public static MergeResult createMerge(UserIdSource userIdSource, DurationSource durationSource, PermissionsSource permissionsSource) {
        int i = 2 % 2;
        MergeResult mergeResult = new MergeResult(userIdSource, durationSource, permissionsSource);
        int i2 = counterB + 71;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mergeResult;
    }
}
