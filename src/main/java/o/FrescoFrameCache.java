/*
 * Dagger factory that builds a setFrameCacheListener from eighteen dependencies, each held behind
 * its own Provider. create only wraps the constructor. get calls createInstance, which asks every
 * provider for a value and passes the results to newInstance, which calls the
 * setFrameCacheListener constructor. Each createInstance call therefore requests values from all
 * providers again, and whether those values are shared depends on the providers. The constructor,
 * create, createInstance and newInstance list the dependencies in one fixed order that differs
 * from the field declarations, so a new dependency has to go in at the same position in all four.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrescoFrameCache implements Factory {
    private static int readIndex;
    private static int writeIndex = 1;
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * matches them by type, for example provider16 to accessCounter and provider8 to appContext.
     */
    private final Provider<setIsMessengerExtensionURL> accessCounter;
    private final Provider<asArraySerializer> arraySerializer;
    private final Provider<withBuilderPrefix> builderPrefix;
    private final Provider<_createAndCache2> createAndCache;
    private final Provider<_verifyNoLeadingZeroes> appContext;
    private final Provider<ThrottlingProducer<getPreparedPendingFramesSizeBytes>> throttlingProducer;
    private final Provider<updateBitmapDimensions> dimensions;
    private final Provider<notifyDeveloperError> developerError;
    private final Provider<FinishCallback> finishCallback;
    private final Provider<setFrameSchedulingOffsetMs> frameSchedulingOffsetMs;
    private final Provider<FixedNumberBitmapFramePreparationStrategy> strategy;
    private final Provider<getUrl$facebook_common_release> urlProvider;
    private final Provider<reportProblem> problemReporter;
    private final Provider<_verifyRootSpace> rootSpace;
    private final Provider<ScreenStateViewModel> screenStateViewModel;
    private final Provider<modifyCollectionLikeSerializer> serializer;
    private final Provider<propertyNamingStrategy> namingStrategy;
    private final Provider<SettableProducerContext> producerContext;

    /**
     * Stores the providers without calling them, so no dependency is resolved until createInstance
     * runs.
     */
    public FrescoFrameCache(Provider<ThrottlingProducer<getPreparedPendingFramesSizeBytes>> provider, Provider<withBuilderPrefix> provider2, Provider<modifyCollectionLikeSerializer> provider3, Provider<FixedNumberBitmapFramePreparationStrategy> provider4, Provider<ScreenStateViewModel> provider5, Provider<getUrl$facebook_common_release> provider6, Provider<asArraySerializer> provider7, Provider<_verifyNoLeadingZeroes> provider8, Provider<_verifyRootSpace> provider9, Provider<propertyNamingStrategy> provider10, Provider<SettableProducerContext> provider11, Provider<setFrameSchedulingOffsetMs> provider12, Provider<reportProblem> provider13, Provider<notifyDeveloperError> provider14, Provider<FinishCallback> provider15, Provider<setIsMessengerExtensionURL> provider16, Provider<updateBitmapDimensions> provider17, Provider<_createAndCache2> provider18) {
        this.throttlingProducer = provider;
        this.builderPrefix = provider2;
        this.serializer = provider3;
        this.strategy = provider4;
        this.screenStateViewModel = provider5;
        this.urlProvider = provider6;
        this.arraySerializer = provider7;
        this.appContext = provider8;
        this.rootSpace = provider9;
        this.namingStrategy = provider10;
        this.producerContext = provider11;
        this.frameSchedulingOffsetMs = provider12;
        this.problemReporter = provider13;
        this.developerError = provider14;
        this.finishCallback = provider15;
        this.accessCounter = provider16;
        this.dimensions = provider17;
        this.createAndCache = provider18;
    }

    @Override
    public Object get() {
        try {
            readIndex = (writeIndex + 15) % 128;
            setFrameCacheListener listener;
            if (readIndex % 2 != 0) {
                listener = createInstance();
                int i = 52 / 0;
            } else {
                listener = createInstance();
            }
            writeIndex = (readIndex + 121) % 128;
            if (writeIndex % 2 == 0) {
                int i2 = 52 / 0;
            }
            return listener;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Resolves the providers left to right in parameter order, as Java evaluates arguments, so a
     * provider with side effects runs in that order. If any provider throws, the exception
     * propagates and no listener is built.
     */
    public setFrameCacheListener createInstance() {
        try {
            writeIndex = (readIndex + 7) % 128;
            try {
                // Each value fetched here is used once, for this listener only.
                setFrameCacheListener listener = newInstance(this.throttlingProducer.get(), this.builderPrefix.get(), this.serializer.get(), this.strategy.get(), this.screenStateViewModel.get(), this.urlProvider.get(), this.arraySerializer.get(), this.appContext.get(), this.rootSpace.get(), this.namingStrategy.get(), this.producerContext.get(), this.frameSchedulingOffsetMs.get(), this.problemReporter.get(), this.developerError.get(), this.finishCallback.get(), this.accessCounter.get(), this.dimensions.get(), this.createAndCache.get());
                writeIndex = (readIndex + 17) % 128;
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static counterpart of the constructor that takes the same eighteen providers in the same
     * order and calls none of them.
     */
    public static FrescoFrameCache create(Provider<ThrottlingProducer<getPreparedPendingFramesSizeBytes>> provider, Provider<withBuilderPrefix> provider2, Provider<modifyCollectionLikeSerializer> provider3, Provider<FixedNumberBitmapFramePreparationStrategy> provider4, Provider<ScreenStateViewModel> provider5, Provider<getUrl$facebook_common_release> provider6, Provider<asArraySerializer> provider7, Provider<_verifyNoLeadingZeroes> provider8, Provider<_verifyRootSpace> provider9, Provider<propertyNamingStrategy> provider10, Provider<SettableProducerContext> provider11, Provider<setFrameSchedulingOffsetMs> provider12, Provider<reportProblem> provider13, Provider<notifyDeveloperError> provider14, Provider<FinishCallback> provider15, Provider<setIsMessengerExtensionURL> provider16, Provider<updateBitmapDimensions> provider17, Provider<_createAndCache2> provider18) {
        FrescoFrameCache frescoFrameCache = new FrescoFrameCache(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        readIndex = (writeIndex + 29) % 128;
        return frescoFrameCache;
    }

    /**
     * Builds the listener directly from values that are already resolved, bypassing the providers,
     * and hands them to the setFrameCacheListener constructor in the order received.
     */
    public static setFrameCacheListener newInstance(ThrottlingProducer<getPreparedPendingFramesSizeBytes> throttlingProducer, withBuilderPrefix withbuilderprefix, modifyCollectionLikeSerializer modifycollectionlikeserializer, FixedNumberBitmapFramePreparationStrategy fixedNumberBitmapFramePreparationStrategy, ScreenStateViewModel screenStateViewModel, getUrl$facebook_common_release geturl_facebook_common_release, asArraySerializer asarrayserializer, _verifyNoLeadingZeroes _verifynoleadingzeroes, _verifyRootSpace _verifyrootspace, propertyNamingStrategy propertynamingstrategy, SettableProducerContext settableProducerContext, setFrameSchedulingOffsetMs setframeschedulingoffsetms, reportProblem reportproblem, notifyDeveloperError notifydevelopererror, FinishCallback finishCallback, setIsMessengerExtensionURL setismessengerextensionurl, updateBitmapDimensions updatebitmapdimensions, _createAndCache2 _createandcache2) {
        setFrameCacheListener setframecachelistener = new setFrameCacheListener(throttlingProducer, withbuilderprefix, modifycollectionlikeserializer, fixedNumberBitmapFramePreparationStrategy, screenStateViewModel, geturl_facebook_common_release, asarrayserializer, _verifynoleadingzeroes, _verifyrootspace, propertynamingstrategy, settableProducerContext, setframeschedulingoffsetms, reportproblem, notifydevelopererror, finishCallback, setismessengerextensionurl, updatebitmapdimensions, _createandcache2);
        writeIndex = (readIndex + 27) % 128;
        if (writeIndex % 2 == 0) {
            int i = 83 / 0;
        }
        return setframecachelistener;
    }
}
