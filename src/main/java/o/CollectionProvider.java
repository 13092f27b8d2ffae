package o;

import com.calmevan.callisto.dagger.SharedActivityModule;

/**
 * Factory for SynchronizedSynchronizedCollection built by SharedActivityModule.Companion from a
 * value that builderProvider supplies.
 */
public final class CollectionProvider implements ProvidingFactory {
    /**
     * Shared by all instances. Each update is a sum modulo 128, so stored values stay between 0
     * and 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private final javax.inject.Provider<DistributionBucketOptionsExplicitOrBuilder> builderProvider;

    /**
     * Reads builderProvider on every call. The provider, not this class, decides whether repeated
     * calls share one input.
     */
    public SynchronizedSynchronizedCollection loadCollection() {
        int i = stateA + 59;
        stateB = i % 128;
        int i2 = i % 2;
        SynchronizedSynchronizedCollection resolveCollection = resolveCollection(this.builderProvider.get());
        int i3 = stateB + 43;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return resolveCollection;
    }

    public CollectionProvider(javax.inject.Provider<DistributionBucketOptionsExplicitOrBuilder> provider) {
        this.builderProvider = provider;
    }

    @Override // o.ProvidingFactory
    public Object get() {
        int i = stateB + 109;
        stateA = i % 128;
        SynchronizedSynchronizedCollection loadCollection;
        if (i % 2 != 0) {
            loadCollection = loadCollection();
            int i2 = 41 / 0;
        } else {
            loadCollection = loadCollection();
        }
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return loadCollection;
    }

    /**
     * Always builds a new factory. No instance is reused.
     */
    public static CollectionProvider create(javax.inject.Provider<DistributionBucketOptionsExplicitOrBuilder> provider) {
        CollectionProvider collectionProvider = new CollectionProvider(provider);
        int i = stateB + 23;
        stateA = i % 128;
        int i2 = i % 2;
        return collectionProvider;
    }

    /**
     * Static path that loadCollection uses. The module's result passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static SynchronizedSynchronizedCollection resolveCollection(DistributionBucketOptionsExplicitOrBuilder distributionBucketOptionsExplicitOrBuilder) {
        int i = stateA + 79;
        stateB = i % 128;
        int i2 = i % 2;
        SynchronizedSynchronizedCollection collection = ProvisionChecks.checkNotNullFromProvides(
                SharedActivityModule.Companion.provideCollection(distributionBucketOptionsExplicitOrBuilder));
        int i3 = stateA + 47;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return collection;
    }
}
