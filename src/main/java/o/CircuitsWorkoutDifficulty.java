/*
 * Supplies PolarisApiClient instances from five injected providers. get() delegates to
 * newAntialias(), which pulls one value from each provider and passes them to the static
 * createAntialias(), the only place in the file where a client is constructed. create() is the
 * static way to build the factory itself. The two static counters, flowSeed and flowState, are
 * shared by every instance and are rewritten modulo 128 on each call.
 */
package o;

public final class CircuitsWorkoutDifficulty implements ProvisionFactory {
    // Counters driving the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * The constructor stores the providers without resolving them. Each newAntialias() call
     * resolves all five again, so whether a client gets fresh dependencies depends on how each
     * provider scopes its values.
     */
    private final javax.inject.Provider<OptionalValue<AccessibilityEventCompatApi19Impl>> offsetProvider;
    private final javax.inject.Provider<HttpUrlBuilder> providesHttpClientServiceProvider;
    private final javax.inject.Provider<MessageSerializer> serializerProvider;
    private final javax.inject.Provider<ExecutionStateManager> suspendingProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> tokenManagerProvider;

    /**
     * The arguments come in the order offset, serializer, execution state, HTTP builder, tag
     * adapter. create() and createAntialias() use the same order and pass the values straight
     * through by position.
     */
    public CircuitsWorkoutDifficulty(javax.inject.Provider<OptionalValue<AccessibilityEventCompatApi19Impl>> provider, javax.inject.Provider<MessageSerializer> provider2, javax.inject.Provider<ExecutionStateManager> provider3, javax.inject.Provider<HttpUrlBuilder> provider4, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider5) {
        this.offsetProvider = provider;
        this.serializerProvider = provider2;
        this.suspendingProvider = provider3;
        this.providesHttpClientServiceProvider = provider4;
        this.tokenManagerProvider = provider5;
    }

    public PolarisApiClient newAntialias() {
        int i = 2 % 2;
        // For example, flowState starts at 0, so the first call computes 0 + 13 = 13 and flowSeed
        // becomes 13 % 128 = 13. Because the sums never go negative, taking the value modulo 128
        // keeps both counters within 0..127.
        int i2 = flowState + 13;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get() runs once here for every client built, and the results are read in
        // the same order as createAntialias's parameters.
        PolarisApiClient newAntialias = createAntialias(this.offsetProvider.get(), this.serializerProvider.get(), this.suspendingProvider.get(), this.providesHttpClientServiceProvider.get(), this.tokenManagerProvider.get());
        int i4 = flowSeed + 117;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newAntialias;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // get() is the untyped ProvisionFactory entry point and returns the result of
        // newAntialias() unchanged. Callers that need the concrete PolarisApiClient type can call
        // newAntialias() directly.
        PolarisApiClient newAntialias = newAntialias();
        int i4 = flowSeed + 121;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return newAntialias;
    }

    public static CircuitsWorkoutDifficulty create(javax.inject.Provider<OptionalValue<AccessibilityEventCompatApi19Impl>> provider, javax.inject.Provider<MessageSerializer> provider2, javax.inject.Provider<ExecutionStateManager> provider3, javax.inject.Provider<HttpUrlBuilder> provider4, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider5) {
        int i = 2 % 2;
        CircuitsWorkoutDifficulty circuitsWorkoutDifficulty = new CircuitsWorkoutDifficulty(provider, provider2, provider3, provider4, provider5);
        int i2 = flowSeed + 97;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return circuitsWorkoutDifficulty;
    }

    /**
     * This method is static, so code that already holds the five dependencies can build a client
     * without a factory or providers. The arguments go to the PolarisApiClient constructor
     * unchanged.
     */
    public static PolarisApiClient createAntialias(OptionalValue<AccessibilityEventCompatApi19Impl> optionalCheckOffset, MessageSerializer serializer, ExecutionStateManager executionStateManager, HttpUrlBuilder httpClientService, KotshiPolarisTagJsonAdapter polarisTokenManager) {
        int i = 2 % 2;
        PolarisApiClient polarisApiClient = new PolarisApiClient(optionalCheckOffset, serializer, executionStateManager, httpClientService, polarisTokenManager);
        int i2 = flowSeed + 107;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return polarisApiClient;
    }
}
