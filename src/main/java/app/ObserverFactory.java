/*
 * Builds StatusObserver objects from sixteen injected providers, as an InstanceFactory. get()
 * calls createObserver(), which calls get() on every provider once and hands the values to the
 * static newObserver(), where the observer is constructed; create() is the static way to build the
 * factory. Besides the constructor, every method advances the static counters step and seed, which
 * all instances share. get() and create() pick their branch from the parity of a sum, so results
 * depend on the sequence of earlier calls.
 */
package app;

import o.CircularRevealFrameLayout;

import javax.inject.Provider;

public final class ObserverFactory implements InstanceFactory {
    /**
     * Each update stores a sum modulo 128, so once written the counters stay within 0 to 127. step
     * starts at 0 and seed at 1.
     */
    private static int step = 0;
    private static int seed = 1;
    /**
     * Unlike in LocaleFactory, every provider here, the tag adapter included, is resolved to an
     * instance before construction.
     */
    private final Provider<ExponentialInterpolation> interpolatorProvider;
    private final Provider<PeerCleaner> peerCleanerProvider;
    private final Provider<RequestCanceller> cancellerProvider;
    private final Provider<ChallengeCardContributor> challengeCardsProvider;
    private final Provider<TextFormatter> textFormatterProvider;
    private final Provider<ClassLoaderHolder> classLoaderProvider;
    private final Provider<CircularRevealFrameLayout> revealLayoutProvider;
    private final Provider<SetterValue> setterValueProvider;
    private final Provider<MovementInfoAvailability> movementInfoProvider;
    private final Provider<Expander> expanderProvider;
    private final Provider<TextPositionCalculator> textPositionsProvider;
    private final Provider<ServiceCallback> serviceCallbackProvider;
    private final Provider<VoiceInteractionSupport> voiceSupportProvider;
    private final Provider<HeartRateInputStream> heartRateStreamProvider;
    private final Provider<Triple> tripleProvider;
    private final Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider;

    /**
     * The argument order differs from the field declarations but matches create() and
     * newObserver(), which pass values by position. Any reordering must be done in all three
     * places.
     */
    public ObserverFactory(Provider<ExponentialInterpolation> interpolatorProvider, Provider<SetterValue> setterValueProvider, Provider<RequestCanceller> cancellerProvider, Provider<TextPositionCalculator> textPositionsProvider, Provider<VoiceInteractionSupport> voiceSupportProvider, Provider<Expander> expanderProvider, Provider<ChallengeCardContributor> challengeCardsProvider, Provider<TextFormatter> textFormatterProvider, Provider<PeerCleaner> peerCleanerProvider, Provider<ServiceCallback> serviceCallbackProvider, Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, Provider<MovementInfoAvailability> movementInfoProvider, Provider<HeartRateInputStream> heartRateStreamProvider, Provider<ClassLoaderHolder> classLoaderProvider, Provider<Triple> tripleProvider, Provider<CircularRevealFrameLayout> revealLayoutProvider) {
        this.interpolatorProvider = interpolatorProvider;
        this.setterValueProvider = setterValueProvider;
        this.cancellerProvider = cancellerProvider;
        this.textPositionsProvider = textPositionsProvider;
        this.voiceSupportProvider = voiceSupportProvider;
        this.expanderProvider = expanderProvider;
        this.challengeCardsProvider = challengeCardsProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.peerCleanerProvider = peerCleanerProvider;
        this.serviceCallbackProvider = serviceCallbackProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.movementInfoProvider = movementInfoProvider;
        this.heartRateStreamProvider = heartRateStreamProvider;
        this.classLoaderProvider = classLoaderProvider;
        this.tripleProvider = tripleProvider;
        this.revealLayoutProvider = revealLayoutProvider;
    }

    /**
     * Traced from the initial state: next = 0 + 9, so seed is 9. createObserver and newObserver
     * then move seed to 103 and step to 106, and later = 103 + 87 = 190 is even, so step becomes
     * 62 and the observer is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = step + 9;
        seed = next % 128;
        int parity = next % 2;
        StatusObserver createObserver = createObserver();
        int later = seed + 87;
        step = later % 128;
        if (later % 2 != 0) {
            throw null;
        }
        return createObserver;
    }

    /**
     * With step 0, next is 103 and seed becomes 103. newObserver then sets step to 182 % 128 = 54,
     * and afterwards later = 103 + 3 = 106 overwrites step with 106. The order matters because
     * newObserver reads the seed written here.
     */
    public StatusObserver createObserver() {
        int zero = 2 % 2;
        int next = step + 103;
        seed = next % 128;
        int parity = next % 2;
        // Java evaluates the arguments left to right, so the providers are called in the order of
        // the newObserver parameters and any effects of their get() calls happen in that order.
        StatusObserver newObserver = newObserver(this.interpolatorProvider.get(), this.setterValueProvider.get(), this.cancellerProvider.get(), this.textPositionsProvider.get(), this.voiceSupportProvider.get(), this.expanderProvider.get(), this.challengeCardsProvider.get(), this.textFormatterProvider.get(), this.peerCleanerProvider.get(), this.serviceCallbackProvider.get(), this.tagAdapterProvider.get(), this.movementInfoProvider.get(), this.heartRateStreamProvider.get(), this.classLoaderProvider.get(), this.tripleProvider.get(), this.revealLayoutProvider.get());
        int later = seed + 3;
        step = later % 128;
        int laterParity = later % 2;
        return newObserver;
    }

    /**
     * Builds the factory, then sets seed from step + 53. From the initial step 0 that sum is 53,
     * which is odd, so the factory is returned and seed ends at 53.
     */
    public static ObserverFactory create(Provider<ExponentialInterpolation> interpolatorProvider, Provider<SetterValue> setterValueProvider, Provider<RequestCanceller> cancellerProvider, Provider<TextPositionCalculator> textPositionsProvider, Provider<VoiceInteractionSupport> voiceSupportProvider, Provider<Expander> expanderProvider, Provider<ChallengeCardContributor> challengeCardsProvider, Provider<TextFormatter> textFormatterProvider, Provider<PeerCleaner> peerCleanerProvider, Provider<ServiceCallback> serviceCallbackProvider, Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, Provider<MovementInfoAvailability> movementInfoProvider, Provider<HeartRateInputStream> heartRateStreamProvider, Provider<ClassLoaderHolder> classLoaderProvider, Provider<Triple> tripleProvider, Provider<CircularRevealFrameLayout> revealLayoutProvider) {
        int zero = 2 % 2;
        ObserverFactory observerFactory = new ObserverFactory(interpolatorProvider, setterValueProvider, cancellerProvider, textPositionsProvider, voiceSupportProvider, expanderProvider, challengeCardsProvider, textFormatterProvider, peerCleanerProvider, serviceCallbackProvider, tagAdapterProvider, movementInfoProvider, heartRateStreamProvider, classLoaderProvider, tripleProvider, revealLayoutProvider);
        int next = step + 53;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observerFactory;
    }

    /**
     * Constructs the observer directly from resolved values. Of the counters, it writes only step,
     * computed from seed + 79.
     */
    public static StatusObserver newObserver(ExponentialInterpolation interpolation, SetterValue setterValue, RequestCanceller canceller, TextPositionCalculator textPositions, VoiceInteractionSupport voiceSupport, Expander expander, ChallengeCardContributor challengeCards, TextFormatter textFormatter, PeerCleaner peerCleaner, ServiceCallback serviceCallback, KotshiPolarisTagJsonAdapter tagAdapter, MovementInfoAvailability movementInfo, HeartRateInputStream heartRateStream, ClassLoaderHolder classLoaderHolder, Triple triple, CircularRevealFrameLayout revealLayout) {
        int zero = 2 % 2;
        StatusObserver statusObserver = new StatusObserver(interpolation, setterValue, canceller, textPositions, voiceSupport, expander, challengeCards, textFormatter, peerCleaner, serviceCallback, tagAdapter, movementInfo, heartRateStream, classLoaderHolder, triple, revealLayout);
        int next = seed + 79;
        step = next % 128;
        int parity = next % 2;
        return statusObserver;
    }
}
