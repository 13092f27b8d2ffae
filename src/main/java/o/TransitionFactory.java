/*
 * Builds a RideUploadHandler from five injected providers. get() calls create(), which calls get()
 * on each provider once, in the order response, body, lambda, manager, companion, and passes the
 * results to newTransition; that method constructs the handler with the arguments in the same
 * order. No handler is cached, so each create() call constructs a new one. The static create(...)
 * overload only wraps the five providers in a new factory, and its parameter order matches the
 * constructor's. The static counters sequence and pendingSequence are shared by all instances,
 * updated by every method except the constructor, and kept below 128 by the % 128.
 */
package o;

public final class TransitionFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int pendingSequence = 0;
    private final javax.inject.Provider<BulkZalvoFenBody> bodyProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> lambdaProvider;
    private final javax.inject.Provider<RetryManager> managerProvider;
    private final javax.inject.Provider<RideAPIResponse> responseProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 75;
        pendingSequence = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        RideUploadHandler create2 = create();
        int i3 = sequence + 73;
        pendingSequence = i3 % 128;
        int i4 = i3 % 2;
        return create2;
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass response,
     * body, lambda, manager, companion.
     */
    public TransitionFactory(javax.inject.Provider<RideAPIResponse> provider, javax.inject.Provider<BulkZalvoFenBody> provider2, javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider3, javax.inject.Provider<RetryManager> provider4, javax.inject.Provider<WebDialogCompanion> provider5) {
        this.responseProvider = provider;
        this.bodyProvider = provider2;
        this.lambdaProvider = provider3;
        this.managerProvider = provider4;
        this.companionProvider = provider5;
    }

    public RideUploadHandler create() {
        int i = 2 % 2;
        int i2 = pendingSequence + 17;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Dependencies are resolved from the providers on each call, not at construction time.
        RideUploadHandler handler = newTransition(this.responseProvider.get(), this.bodyProvider.get(), this.lambdaProvider.get(), this.managerProvider.get(), this.companionProvider.get());
        int i4 = pendingSequence + 79;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return handler;
    }

    public static TransitionFactory create(javax.inject.Provider<RideAPIResponse> provider, javax.inject.Provider<BulkZalvoFenBody> provider2, javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider3, javax.inject.Provider<RetryManager> provider4, javax.inject.Provider<WebDialogCompanion> provider5) {
        int i = 2 % 2;
        TransitionFactory transitionFactory = new TransitionFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = pendingSequence + 71;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return transitionFactory;
    }

    /**
     * Takes already resolved dependencies, so it can build a handler without any providers.
     */
    public static RideUploadHandler newTransition(RideAPIResponse rideAPIResponse, BulkZalvoFenBody bulkZalvoFenBody, CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0, RetryManager retryManager, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        RideUploadHandler handler = new RideUploadHandler(rideAPIResponse, bulkZalvoFenBody, circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0, retryManager, webDialogCompanion);
        int i2 = pendingSequence + 21;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return handler;
        }
        throw null;
    }
}
