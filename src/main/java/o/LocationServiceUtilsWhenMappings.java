/*
 * A dependency factory that holds five providers. get calls create, which reads one value from
 * each provider and passes them to the static construct, which builds a new MappedService. The
 * static of method wraps the constructor, and construct can be called with ready values and no
 * providers.
 */
package o;

public final class LocationServiceUtilsWhenMappings implements ValueFactory {
    // Obfuscation counters updated on every call.
    private static int flowCounter = 1;
    private static int flowRemainder = 0;
    /**
     * These fields are declared in a different order from the constructor parameters, but each one
     * is assigned by name in the constructor.
     */
    private final javax.inject.Provider<AcquireSource> acquireProvider;
    private final javax.inject.Provider<ExpressionSource> expressionProvider;
    private final javax.inject.Provider<Integer> intProvider;
    private final javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider;
    private final javax.inject.Provider<WritableSource> writableProvider;

    @Override
    public java.lang.Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 105;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        MappedService create = create();
        int i4 = flowRemainder + 101;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    /**
     * The parameter order is expression, writable, render-frame callback, acquire, then int. It
     * must stay identical in of and construct, because all three pass the arguments through by
     * position.
     */
    public LocationServiceUtilsWhenMappings(javax.inject.Provider<ExpressionSource> provider, javax.inject.Provider<WritableSource> provider2, javax.inject.Provider<RenderFrameStartedCallbackNative> provider3, javax.inject.Provider<AcquireSource> provider4, javax.inject.Provider<Integer> provider5) {
        this.expressionProvider = provider;
        this.writableProvider = provider2;
        this.rfscnProvider = provider3;
        this.acquireProvider = provider4;
        this.intProvider = provider5;
    }

    public MappedService create() {
        int i = 2 % 2;
        int i2 = flowCounter + 23;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // The providers are queried again on every create call, in argument order. The Integer is
        // unboxed, so a provider that returns null throws a NullPointerException here.
        MappedService construct = construct(this.expressionProvider.get(), this.writableProvider.get(), this.rfscnProvider.get(), this.acquireProvider.get(), this.intProvider.get().intValue());
        int i4 = flowCounter + 53;
        flowRemainder = i4 % 128;
        int i5 = i4 % 2;
        return construct;
    }

    /**
     * Takes the same five providers in the same order as the constructor and returns a new factory
     * on each call.
     */
    public static LocationServiceUtilsWhenMappings of(javax.inject.Provider<ExpressionSource> provider, javax.inject.Provider<WritableSource> provider2, javax.inject.Provider<RenderFrameStartedCallbackNative> provider3, javax.inject.Provider<AcquireSource> provider4, javax.inject.Provider<Integer> provider5) {
        int i = 2 % 2;
        LocationServiceUtilsWhenMappings locationServiceUtilsWhenMappings = new LocationServiceUtilsWhenMappings(provider, provider2, provider3, provider4, provider5);
        int i2 = flowRemainder + 75;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 55 / 0;
        }
        return locationServiceUtilsWhenMappings;
    }

    /**
     * Adds no logic of its own; it is a one-step constructor call kept static so it can be reused
     * outside the provider path.
     */
    public static MappedService construct(ExpressionSource expression, WritableSource writable, RenderFrameStartedCallbackNative renderFrameStartedCallbackNative, AcquireSource acquire, int i) {
        int i2 = 2 % 2;
        MappedService service = new MappedService(expression, writable, renderFrameStartedCallbackNative, acquire, i);
        int i3 = flowCounter + 15;
        flowRemainder = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }
}
