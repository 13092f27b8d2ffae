package o;

import com.calmevan.membership.inapppurchases.amazonappstore.TiersPurchaseUpdatesCollector;

/**
 * Factory for TiersPurchaseUpdatesCollector, backed by a Releaser provider.
 */
public final class TiersCollectorProvider implements dagger.internal.Factory {
    private static int seqA = 1;
    private static int seqB;
    private final javax.inject.Provider<Releaser> releaserProvider;

    public TiersCollectorProvider(javax.inject.Provider<Releaser> releaserProvider2) {
        this.releaserProvider = releaserProvider2;
    }

    /**
     * Resolves the Releaser again and builds a new collector on every call.
     */
    public TiersPurchaseUpdatesCollector createCollector() {
        int i = 2 % 2;
        int i1 = seqA + 49;
        seqB = i1 % 128;
        if (i1 % 2 == 0) {
            return newCollector(this.releaserProvider.get());
        }
        newCollector(this.releaserProvider.get());
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Static wiring entry point, equivalent to the constructor.
     */
    public static TiersCollectorProvider create(javax.inject.Provider<Releaser> releaserProvider2) {
        int i = 2 % 2;
        TiersCollectorProvider provider = new TiersCollectorProvider(releaserProvider2);
        int i1 = seqA + 5;
        seqB = i1 % 128;
        int i2 = i1 % 2;
        return provider;
    }

    /**
     * Builds a collector from a Releaser already in hand, without the provider.
     */
    public static TiersPurchaseUpdatesCollector newCollector(Releaser releaser) {
        int i0 = 2 % 2;
        TiersPurchaseUpdatesCollector tiersPurchaseUpdatesCollector = new TiersPurchaseUpdatesCollector(releaser);
        int i = seqA;
        int i2 = i + 77;
        seqB = i2 % 128;
        if (i2 % 2 == 0) {
            return tiersPurchaseUpdatesCollector;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Delegates to createCollector(), so each call yields a new collector.
     */
    @Override
    public Object get() {
        int i0 = 2 % 2;
        int i1 = seqB + 27;
        seqA = i1 % 128;
        int i = i1 % 2;
        TiersPurchaseUpdatesCollector createCollector = createCollector();
        int i2 = seqA + 101;
        seqB = i2 % 128;
        if (i2 % 2 == 0) {
            return createCollector;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
