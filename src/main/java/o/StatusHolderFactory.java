/*
 * Builds StatusHolder objects from six injected providers. get calls createStatus, which takes one
 * value from each provider and hands them to the static create overload that constructs the
 * holder. The other static create builds the factory itself and takes the providers in the order
 * the constructor stores them. The methods other than the constructor also update the two static
 * counters modulo 128, so the counters stay within 0 to 127.
 */
package o;

import javax.inject.Provider;

public final class StatusHolderFactory
implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int sequenceSeed = 1;
    private static int sequenceState;
    private final Provider<CircularRevealFrameLayout> layoutProvider;
    private final Provider<shared.PlatformType> adapterProvider;
    private final Provider<ClassDetails> infoProvider;
    private final Provider<FeedItemLambda> lambdaProvider;
    private final Provider<CacheBudgetType> typeProvider;
    private final Provider<ConnectionState> connectionProvider;

    @Override
    public Object get() {
        int next = sequenceState + 113;
        sequenceSeed = next % 128;
        StatusHolder status = this.createStatus();
        next = sequenceSeed + 111;
        sequenceState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return status;
    }

    /**
     * Parameter order differs from the field declaration order: the first parameter feeds
     * lambdaProvider and the sixth feeds adapterProvider.
     */
    public StatusHolderFactory(Provider<FeedItemLambda> provider, Provider<CacheBudgetType> provider2, Provider<ClassDetails> provider3, Provider<CircularRevealFrameLayout> provider4, Provider<ConnectionState> provider5, Provider<shared.PlatformType> provider6) {
        this.lambdaProvider = provider;
        this.typeProvider = provider2;
        this.infoProvider = provider3;
        this.layoutProvider = provider4;
        this.connectionProvider = provider5;
        this.adapterProvider = provider6;
    }

    public StatusHolder createStatus() {
        int next = sequenceState + 19;
        sequenceSeed = next % 128;
        // Providers are read in the order lambda, type, info, layout, connection, adapter, which
        // matches the parameter order of the static create.
        StatusHolder status = StatusHolderFactory.create(this.lambdaProvider.get(), this.typeProvider.get(), this.infoProvider.get(), this.layoutProvider.get(), this.connectionProvider.get(), this.adapterProvider.get());
        next = sequenceSeed + 83;
        sequenceState = next % 128;
        return status;
    }

    /**
     * Overload resolution picks this version for Provider arguments and the other version for the
     * provided values themselves.
     */
    public static StatusHolderFactory create(Provider<FeedItemLambda> provider, Provider<CacheBudgetType> provider2, Provider<ClassDetails> provider3, Provider<CircularRevealFrameLayout> provider4, Provider<ConnectionState> provider5, Provider<shared.PlatformType> provider6) {
        StatusHolderFactory factory = new StatusHolderFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int next = sequenceSeed + 93;
        sequenceState = next % 128;
        return factory;
    }

    public static StatusHolder create(FeedItemLambda feedItemLambda, CacheBudgetType cacheBudgetType, ClassDetails classDetails, CircularRevealFrameLayout circularRevealFrameLayout, ConnectionState connectionState, shared.PlatformType moshi) {
        // The arguments reach StatusHolder in the same order they were received.
        StatusHolder status = new StatusHolder(feedItemLambda, cacheBudgetType, classDetails, circularRevealFrameLayout, connectionState, moshi);
        int next = sequenceState + 109;
        sequenceSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 47 / 0;
        }
        return status;
    }
}
