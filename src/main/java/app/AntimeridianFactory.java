/*
 * Builds Antimeridian objects from seven injected providers. get calls createAnnotations.
 * createAnnotations asks each provider for a value when it is called and passes the seven values
 * to the static createAntimeridian. createAntimeridian hands them to the Antimeridian constructor
 * in the same order. createFactory is the static way to wrap seven providers in a new factory.
 * Each method also updates the two static counters, which all instances of this class share.
 */
package app;

import o.CameraAnimatorType;
public final class AntimeridianFactory implements InstanceFactory {
    // Counters that drive the opaque branch checks in this class
    private static int counter;
    private static int sequence = 1;
    /**
     * Providers are stored rather than their values, so every createAnnotations call asks them
     * again; whether that yields fresh or shared objects depends on each provider.
     */
    private final javax.inject.Provider<InternalService> internalProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<StringSizeService> stringSizeProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<ResultService> resultProvider;
    private final javax.inject.Provider<BidirectionalService> bidirectionalProvider;

    /**
     * Stores the providers as given, with no null check, so a null provider only fails later when
     * createAnnotations calls get on it.
     */
    public AntimeridianFactory(javax.inject.Provider<InternalService> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<StringSizeService> provider4, javax.inject.Provider<WebDialogCompanion> provider5, javax.inject.Provider<ResultService> provider6, javax.inject.Provider<BidirectionalService> provider7) {
        this.internalProvider = provider;
        this.typeProvider = provider2;
        this.exceptionProvider = provider3;
        this.stringSizeProvider = provider4;
        this.companionProvider = provider5;
        this.resultProvider = provider6;
        this.bidirectionalProvider = provider7;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 65;
        // Each update takes a non-negative sum mod 128, so the counters stay within 0 to 127; for
        // example, a counter of 0 gives i2 65 and sets sequence to 65.
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            createAnnotations();
            throw null;
        }
        return createAnnotations();
    }

    public Antimeridian createAnnotations() {
        int i = 2 % 2;
        int i2 = counter + 39;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the seven provider calls left to right, from internal to bidirectional,
        // so any provider side effects happen in that order.
        Antimeridian createAntimeridian = createAntimeridian(this.internalProvider.get(), this.typeProvider.get(), this.exceptionProvider.get(), this.stringSizeProvider.get(), this.companionProvider.get(), this.resultProvider.get(), this.bidirectionalProvider.get());
        int i4 = sequence + 99;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createAntimeridian;
    }

    /**
     * Static counterpart of the constructor; no provider is called until get or createAnnotations
     * runs on the returned factory.
     */
    public static AntimeridianFactory createFactory(javax.inject.Provider<InternalService> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<StringSizeService> provider4, javax.inject.Provider<WebDialogCompanion> provider5, javax.inject.Provider<ResultService> provider6, javax.inject.Provider<BidirectionalService> provider7) {
        int i = 2 % 2;
        AntimeridianFactory factory = new AntimeridianFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counter + 121;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds an Antimeridian directly from ready values without going through the providers, so it
     * needs no factory instance.
     */
    public static Antimeridian createAntimeridian(InternalService internalService, CameraAnimatorType cameraAnimatorType, UnityException unityException, StringSizeService stringSizeService, WebDialogCompanion webDialogCompanion, ResultService resultService, BidirectionalService bidirectionalService) {
        int i = 2 % 2;
        Antimeridian antimeridian = new Antimeridian(internalService, cameraAnimatorType, unityException, stringSizeService, webDialogCompanion, resultService, bidirectionalService);
        int i2 = sequence + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return antimeridian;
    }
}
