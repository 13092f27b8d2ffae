/*
 * Builds FlushStatistics objects from twenty injected dependencies. Each Provider is stored at
 * construction; each call to get or createStatistics asks every provider for one value, in field
 * order, and hands all twenty to newStatistics, which passes them to the FlushStatistics
 * constructor in the same order. create is a static shortcut for the constructor, and
 * newStatistics can be called directly when the dependencies are already at hand, bypassing the
 * providers.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatisticsFactory implements Factory {
    /**
     * Calls get() exactly once on each of the twenty providers per call, so a provider that hands
     * out new instances yields a fresh set each time; if any provider's get throws, no
     * FlushStatistics is built and the providers after it in the argument list are not asked.
     */
    public FlushStatistics createStatistics() {
        int i = sequenceA + 33;
        sequenceB = i % 128;
        int i2 = i % 2;
        FlushStatistics flushStatistics;
        // Argument order must match the parameter list of newStatistics; lambda1Provider and
        // lambda2Provider share the type clearCache$lambda_1, so swapping them would still compile
        // yet pass each value to the other parameter.
        flushStatistics = newStatistics(this.binaryValueProvider.get(), this.intValueProvider.get(), this.configProvider.get(), this.namingStrategyProvider.get(), this.appContext.get(), this.lambdaProvider.get(), this.accessCounter.get(), this.moduleProvider.get(), this.lambda1Provider.get(), this.lambda2Provider.get(), this.closeProvider.get(), this.countProvider.get(), this.limitsProvider.get(), this.filesProvider.get(), this.serializerProvider.get(), this.helperProvider.get(), this.factoryProvider.get(), this.receiverProvider.get(), this.implProvider.get(), this.cacheProvider.get());
        int i3 = sequenceA + 25;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? '9' : '1') != '1') {
            return flushStatistics;
        }
        Object obj = null;
        obj.hashCode();
        return flushStatistics;
    }

    /**
     * This is the untyped entry point of Factory; callers get the same object that
     * createStatistics builds.
     */
    @Override
    public Object get() {
        // With sequenceB at its starting value 1, i is 8 and even, so the first call takes the
        // else branch.
        int i = sequenceB + 7;
        sequenceA = i % 128;
        FlushStatistics flushStatistics;
        if (i % 2 != 0) {
            flushStatistics = createStatistics();
            Object obj = null;
            obj.hashCode();
        } else {
            flushStatistics = createStatistics();
        }
        return flushStatistics;
    }

    // Counters stepped on every call; their parity picks the branches taken.
    private static int sequenceA;
    /**
     * None of the twenty provider fields is checked for null when stored; a null one fails with a
     * NullPointerException only when createStatistics later calls get on it.
     */
    private final Provider<readBinaryValue> binaryValueProvider;
    private final Provider<getValueAsInt> intValueProvider;
    private final Provider<withConfig> configProvider;
    private final Provider<propertyNamingStrategy> namingStrategyProvider;
    private final Provider<removeSoftRefsClearedByGc> appContext;
    private final Provider<AppEventsManager$start$1$$ExternalSyntheticLambda1> lambdaProvider;
    private final Provider<setPolymorphicTypeValidator> accessCounter;
    private final Provider<SimpleModule> moduleProvider;
    /**
     * Same provider type as the next field; the two are told apart only by their position in
     * create, the constructor and newStatistics.
     */
    private final Provider<clearCache$lambda_1> lambda1Provider;
    private final Provider<clearCache$lambda_1> lambda2Provider;
    private final Provider<onClose> closeProvider;
    private final Provider<getByteCount> countProvider;
    private final Provider<FileLruCache$Limits> limitsProvider;
    private final Provider<excludeNonBufferFiles> filesProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<CircuitsTutorialHelper> helperProvider;
    private final Provider<buildAnimatedImageFactory> factoryProvider;
    private final Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider;
    private final Provider<loadLibraryBySoNameImpl> implProvider;
    private final Provider<_createAndCache2> cacheProvider;
    /**
     * Starts at 1 while sequenceA starts at 0; every step reduces modulo 128, so both stay within
     * 0..127.
     */
    private static int sequenceB = 1;

    /**
     * Takes the providers in the same order as the constructor and forwards them unchanged; it
     * calls get on none of them, so no dependency is resolved until createStatistics runs.
     */
    public static StatisticsFactory create(Provider<readBinaryValue> provider, Provider<getValueAsInt> provider2, Provider<withConfig> provider3, Provider<propertyNamingStrategy> provider4, Provider<removeSoftRefsClearedByGc> provider5, Provider<AppEventsManager$start$1$$ExternalSyntheticLambda1> provider6, Provider<setPolymorphicTypeValidator> provider7, Provider<SimpleModule> provider8, Provider<clearCache$lambda_1> provider9, Provider<clearCache$lambda_1> provider10, Provider<onClose> provider11, Provider<getByteCount> provider12, Provider<FileLruCache$Limits> provider13, Provider<excludeNonBufferFiles> provider14, Provider<asArraySerializer> provider15, Provider<CircuitsTutorialHelper> provider16, Provider<buildAnimatedImageFactory> provider17, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> provider18, Provider<loadLibraryBySoNameImpl> provider19, Provider<_createAndCache2> provider20) {
        StatisticsFactory statisticsFactory = new StatisticsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
        int i = sequenceA + 21;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            return statisticsFactory;
        }
        Object obj = null;
        obj.hashCode();
        return statisticsFactory;
    }

    /**
     * Only stores the references; no provider is invoked here, so construction succeeds even if
     * the dependencies cannot yet be produced.
     */
    public StatisticsFactory(Provider<readBinaryValue> provider, Provider<getValueAsInt> provider2, Provider<withConfig> provider3, Provider<propertyNamingStrategy> provider4, Provider<removeSoftRefsClearedByGc> provider5, Provider<AppEventsManager$start$1$$ExternalSyntheticLambda1> provider6, Provider<setPolymorphicTypeValidator> provider7, Provider<SimpleModule> provider8, Provider<clearCache$lambda_1> provider9, Provider<clearCache$lambda_1> provider10, Provider<onClose> provider11, Provider<getByteCount> provider12, Provider<FileLruCache$Limits> provider13, Provider<excludeNonBufferFiles> provider14, Provider<asArraySerializer> provider15, Provider<CircuitsTutorialHelper> provider16, Provider<buildAnimatedImageFactory> provider17, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> provider18, Provider<loadLibraryBySoNameImpl> provider19, Provider<_createAndCache2> provider20) {
        this.binaryValueProvider = provider;
        this.intValueProvider = provider2;
        this.configProvider = provider3;
        this.namingStrategyProvider = provider4;
        this.appContext = provider5;
        this.lambdaProvider = provider6;
        this.accessCounter = provider7;
        this.moduleProvider = provider8;
        this.lambda1Provider = provider9;
        this.lambda2Provider = provider10;
        this.closeProvider = provider11;
        this.countProvider = provider12;
        this.limitsProvider = provider13;
        this.filesProvider = provider14;
        this.serializerProvider = provider15;
        this.helperProvider = provider16;
        this.factoryProvider = provider17;
        this.receiverProvider = provider18;
        this.implProvider = provider19;
        this.cacheProvider = provider20;
    }

    /**
     * Works on resolved values rather than providers and steps only the counters, so calling it
     * directly skips every Provider lookup.
     */
    public static FlushStatistics newStatistics(readBinaryValue binaryValue, getValueAsInt intValue, withConfig config, propertyNamingStrategy namingStrategy, removeSoftRefsClearedByGc appContext, AppEventsManager$start$1$$ExternalSyntheticLambda1 lambda, setPolymorphicTypeValidator accessCounter, SimpleModule module, clearCache$lambda_1 lambda1, clearCache$lambda_1 lambda2, onClose close, getByteCount count, FileLruCache$Limits limits, excludeNonBufferFiles files, asArraySerializer serializer, CircuitsTutorialHelper helper, buildAnimatedImageFactory factory, AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver receiver, loadLibraryBySoNameImpl impl, _createAndCache2 cache) {
        // Values pass through in the same twenty-position order; nothing is validated or
        // transformed before the constructor runs.
        FlushStatistics flushStatistics = new FlushStatistics(binaryValue, intValue, config, namingStrategy, appContext, lambda, accessCounter, module, lambda1, lambda2, close, count, limits, files, serializer, helper, factory, receiver, impl, cache);
        int i = sequenceB + 9;
        sequenceA = i % 128;
        int i2 = i % 2;
        return flushStatistics;
    }
}
