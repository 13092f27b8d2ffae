/*
 * A dependency-injection factory that builds an AccuracyModel from four injected providers. get
 * delegates to buildAccuracy, which pulls one value from each provider and passes them to the
 * static createAccuracy, where the model is actually constructed. Every method except the
 * constructor also updates the two static counters, and all instances of the class share those
 * counters.
 */
package o;

public final class AccuracyProvider implements dagger.internal.Factory {
    // Counters that only steer the obfuscation's branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<MessageSource> messageProvider;
    private final javax.inject.Provider<MetricsSource> secondMessageProvider;
    private final javax.inject.Provider<FilteredKeyMultimapAddRejectingList> listProvider;
    private final javax.inject.Provider<TypeSource> typeProvider;

    /**
     * Returns Object to fit the raw Factory interface, but the value is always the AccuracyModel
     * produced by buildAccuracy.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        // The counters start non-negative and each step reduces modulo 128, so they stay in
        // 0..127; for example, branchState 0 plus 45 sets branchSeed to 45.
        branchSeed = (i2 + 45) % 128;
        int i3 = (i2 + 45) % 2;
        AccuracyModel buildAccuracy = buildAccuracy();
        int i4 = branchSeed;
        branchState = (i4 + 53) % 128;
        int i5 = (i4 + 53) % 2;
        return buildAccuracy;
    }

    public AccuracyProvider(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<MetricsSource> secondMessageProvider, javax.inject.Provider<FilteredKeyMultimapAddRejectingList> listProvider, javax.inject.Provider<TypeSource> typeProvider) {
        this.messageProvider = messageProvider;
        this.secondMessageProvider = secondMessageProvider;
        this.listProvider = listProvider;
        this.typeProvider = typeProvider;
    }

    public AccuracyModel buildAccuracy() {
        int i = 2 % 2;
        int i2 = branchState;
        branchSeed = (i2 + 51) % 128;
        int i3 = (i2 + 51) % 2;
        // Each provider's get is called once per build, and the argument order must match
        // createAccuracy's parameters: message, metrics, list, then type.
        AccuracyModel createAccuracy = createAccuracy(this.messageProvider.get(), this.secondMessageProvider.get(), this.listProvider.get(), this.typeProvider.get());
        int i4 = branchSeed;
        branchState = (i4 + 75) % 128;
        int i5 = (i4 + 75) % 2;
        return createAccuracy;
    }

    /**
     * Static construction path equivalent to the constructor; the second provider is named
     * metricsProvider here but fills the secondMessageProvider field.
     */
    public static AccuracyProvider create(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<MetricsSource> metricsProvider, javax.inject.Provider<FilteredKeyMultimapAddRejectingList> listProvider, javax.inject.Provider<TypeSource> typeProvider) {
        int i = 2 % 2;
        AccuracyProvider accuracyProvider = new AccuracyProvider(messageProvider, metricsProvider, listProvider, typeProvider);
        int i2 = branchSeed;
        branchState = (i2 + 21) % 128;
        if ((i2 + 21) % 2 != 0) {
            throw null;
        }
        return accuracyProvider;
    }

    /**
     * Static, so a caller holding already-resolved values can build a model without going through
     * a factory instance.
     */
    public static AccuracyModel createAccuracy(MessageSource message, MetricsSource metrics, FilteredKeyMultimapAddRejectingList list, TypeSource type) {
        int i = 2 % 2;
        AccuracyModel accuracyModel = new AccuracyModel(message, metrics, list, type);
        int i2 = branchState;
        branchSeed = (i2 + 107) % 128;
        int i3 = (i2 + 107) % 2;
        return accuracyModel;
    }
}
