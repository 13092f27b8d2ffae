/*
 * Provides OverviewHelper objects. get() calls createOverview, which pulls an
 * OverviewHelperDependency from the injected provider and hands it to toOverview to wrap in a new
 * helper. Each method also rewrites two static counters shared by all instances, each kept in
 * 0..127 by taking it modulo 128.
 */
package o;

public final class OverviewHelperFactory implements ObjectProvider {
    // Rolling counters updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    private final javax.inject.Provider<OverviewHelperDependency> provider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int next = lastSequence + 5;
        sequence = next % 128;
        int parity = next % 2;
        OverviewHelper createOverview = createOverview();
        int after = lastSequence + 89;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 37 / 0;
        }
        return createOverview;
    }

    public OverviewHelperFactory(javax.inject.Provider<OverviewHelperDependency> provider) {
        this.provider = provider;
    }

    /**
     * Asks the provider for a dependency on each call, so any reuse of dependencies is up to that
     * provider.
     */
    public OverviewHelper createOverview() {
        int unused = 2 % 2;
        int next = lastSequence + 93;
        sequence = next % 128;
        if (next % 2 == 0) {
            toOverview(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return toOverview(this.provider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static OverviewHelperFactory create(javax.inject.Provider<OverviewHelperDependency> provider) {
        int unused = 2 % 2;
        OverviewHelperFactory overviewHelperFactory = new OverviewHelperFactory(provider);
        int next = sequence + 39;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return overviewHelperFactory;
    }

    /**
     * Each call constructs a new OverviewHelper; the dependency is passed on without a null check
     * here.
     */
    public static OverviewHelper toOverview(OverviewHelperDependency dependency) {
        int unused = 2 % 2;
        OverviewHelper overview = new OverviewHelper(dependency);
        int next = sequence + 5;
        lastSequence = next % 128;
        int parity = next % 2;
        return overview;
    }
}
