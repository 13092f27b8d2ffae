/*
 * Dagger factory that builds a StrengthComponent from three injected dependencies. The static
 * create wraps the three providers in a new factory. get delegates to createStrength, which pulls
 * one value from each provider at call time, in started, successor, segment order. It then passes
 * them to the static build, which constructs a new StrengthComponent on each call rather than
 * returning a cached one.
 */
package o;

public final class ContractBuilderKt implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guard = 1;
    private static int guardIndex;
    /**
     * These providers are read once per createStrength call, not at construction.
     */
    private final javax.inject.Provider<StartedDependency> startedProvider;
    private final javax.inject.Provider<SuccessorDependency> successorProvider;
    private final javax.inject.Provider<SegmentDependency> segmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardIndex + 95;
        guard = i2 % 128;
        int i3 = i2 % 2;
        StrengthComponent createStrength = createStrength();
        int i4 = guard + 19;
        guardIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return createStrength;
        }
        throw null;
    }

    public ContractBuilderKt(javax.inject.Provider<StartedDependency> provider, javax.inject.Provider<SuccessorDependency> provider2, javax.inject.Provider<SegmentDependency> provider3) {
        this.startedProvider = provider;
        this.successorProvider = provider2;
        this.segmentProvider = provider3;
    }

    public StrengthComponent createStrength() {
        int i = 2 % 2;
        int i2 = guardIndex + 45;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            StrengthComponent build = build(this.startedProvider.get(), this.successorProvider.get(), this.segmentProvider.get());
            int i3 = 35 / 0;
            int i4 = guard + 51;
            guardIndex = i4 % 128;
            int i5 = i4 % 2;
            return build;
        }
        StrengthComponent build2 = build(this.startedProvider.get(), this.successorProvider.get(), this.segmentProvider.get());
        int i6 = guard + 51;
        guardIndex = i6 % 128;
        int i7 = i6 % 2;
        return build2;
    }

    /**
     * This only stores the providers; nothing is fetched until get or createStrength runs.
     */
    public static ContractBuilderKt create(javax.inject.Provider<StartedDependency> provider, javax.inject.Provider<SuccessorDependency> provider2, javax.inject.Provider<SegmentDependency> provider3) {
        int i = 2 % 2;
        ContractBuilderKt contractBuilderKt = new ContractBuilderKt(provider, provider2, provider3);
        int i2 = guardIndex + 73;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return contractBuilderKt;
    }

    /**
     * Static, so callers already holding the three dependencies can construct the component
     * without providers or a factory instance.
     */
    public static StrengthComponent build(StartedDependency started, SuccessorDependency successor, SegmentDependency segment) {
        int i = 2 % 2;
        StrengthComponent strength = new StrengthComponent(started, successor, segment);
        int i2 = guardIndex + 109;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            return strength;
        }
        throw null;
    }
}
