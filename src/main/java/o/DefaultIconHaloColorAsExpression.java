/*
 * A factory for ContractBuilder objects that draws on eighteen injected providers. On each get()
 * or builder() call, every provider is asked for a value, and the results are passed positionally
 * through newBuilder into the ContractBuilder constructor. create and the constructor just store
 * the providers, so resolving happens only when a builder is requested. Two static int counters,
 * shared by all instances, are rewritten throughout these methods. Each assignment reduces them
 * modulo 128, keeping them between 0 and 127.
 */
package o;

public final class DefaultIconHaloColorAsExpression implements ObjectProvider {
    /**
     * The field order matches the parameter order of newBuilder and of the ContractBuilder
     * constructor, and builder() reads the fields in this same sequence.
     */
    private final javax.inject.Provider<HeaderSource> headerProvider;
    private final javax.inject.Provider<ScreenSwitch> screenProvider;
    private final javax.inject.Provider<WeightElement> weightProvider;
    private final javax.inject.Provider<ImageController> controllerProvider;
    private final javax.inject.Provider<TimesSource> timesProvider;
    private final javax.inject.Provider<StatsSource> statsProvider;
    private final javax.inject.Provider<TextFormatter> formatProvider;
    private final javax.inject.Provider<Expander> expanderProvider;
    private final javax.inject.Provider<Transformer> transformerProvider;
    private final javax.inject.Provider<IndexFinder> indexProvider;
    private final javax.inject.Provider<PictureSetter> pictureProvider;
    private final javax.inject.Provider<MessageFactory> messageProvider;
    private final javax.inject.Provider<ExerciseName> exerciseProvider;
    private final javax.inject.Provider<CollectionSource> collectionProvider;
    /**
     * The same provider type also feeds HaloBlurParams in DefaultIconHaloBlurAsExpression, so both
     * products can share one binding.
     */
    private final javax.inject.Provider<CardChallengeSource> cardProvider;
    private final javax.inject.Provider<IdBytes> idProvider;
    private final javax.inject.Provider<DelayedScheduler> delayedProvider;
    private final javax.inject.Provider<SetterValue> setterProvider;

    /**
     * Static and shared across instances; counter starts at 0 and nextCounter at 1 before any
     * method changes them.
     */
    private static int counter;
    private static int nextCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextCounter + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // get() delegates to builder() and returns its result widened to Object for the
        // ObjectProvider contract.
        ContractBuilder builder = builder();
        int i4 = nextCounter + 93;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return builder;
    }

    /**
     * The constructor stores each provider in its field and does no other work, so it has no
     * effect on the dependencies until builder() is called.
     */
    public DefaultIconHaloColorAsExpression(javax.inject.Provider<HeaderSource> provider, javax.inject.Provider<ScreenSwitch> provider2, javax.inject.Provider<WeightElement> provider3, javax.inject.Provider<ImageController> provider4, javax.inject.Provider<TimesSource> provider5, javax.inject.Provider<StatsSource> provider6, javax.inject.Provider<TextFormatter> provider7, javax.inject.Provider<Expander> provider8, javax.inject.Provider<Transformer> provider9, javax.inject.Provider<IndexFinder> provider10, javax.inject.Provider<PictureSetter> provider11, javax.inject.Provider<MessageFactory> provider12, javax.inject.Provider<ExerciseName> provider13, javax.inject.Provider<CollectionSource> provider14, javax.inject.Provider<CardChallengeSource> provider15, javax.inject.Provider<IdBytes> provider16, javax.inject.Provider<DelayedScheduler> provider17, javax.inject.Provider<SetterValue> provider18) {
        this.headerProvider = provider;
        this.screenProvider = provider2;
        this.weightProvider = provider3;
        this.controllerProvider = provider4;
        this.timesProvider = provider5;
        this.statsProvider = provider6;
        this.formatProvider = provider7;
        this.expanderProvider = provider8;
        this.transformerProvider = provider9;
        this.indexProvider = provider10;
        this.pictureProvider = provider11;
        this.messageProvider = provider12;
        this.exerciseProvider = provider13;
        this.collectionProvider = provider14;
        this.cardProvider = provider15;
        this.idProvider = provider16;
        this.delayedProvider = provider17;
        this.setterProvider = provider18;
    }

    /**
     * Builds a fresh ContractBuilder on every call by querying all eighteen providers once each; a
     * provider that hands out new objects gives each builder its own instances.
     */
    public ContractBuilder builder() {
        int i = 2 % 2;
        int i2 = counter + 89;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the arguments left to right, so the header provider is queried first and
        // the setter provider last. An exception from any provider aborts the call before the
        // remaining ones are consulted.
        ContractBuilder newBuilder = newBuilder(this.headerProvider.get(), this.screenProvider.get(), this.weightProvider.get(), this.controllerProvider.get(), this.timesProvider.get(), this.statsProvider.get(), this.formatProvider.get(), this.expanderProvider.get(), this.transformerProvider.get(), this.indexProvider.get(), this.pictureProvider.get(), this.messageProvider.get(), this.exerciseProvider.get(), this.collectionProvider.get(), this.cardProvider.get(), this.idProvider.get(), this.delayedProvider.get(), this.setterProvider.get());
        int i4 = counter + 117;
        nextCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return newBuilder;
        }
        int i5 = 33 / 0;
        return newBuilder;
    }

    /**
     * Static wiring entry that creates the factory from the eighteen providers without resolving
     * any of them.
     */
    public static DefaultIconHaloColorAsExpression create(javax.inject.Provider<HeaderSource> provider, javax.inject.Provider<ScreenSwitch> provider2, javax.inject.Provider<WeightElement> provider3, javax.inject.Provider<ImageController> provider4, javax.inject.Provider<TimesSource> provider5, javax.inject.Provider<StatsSource> provider6, javax.inject.Provider<TextFormatter> provider7, javax.inject.Provider<Expander> provider8, javax.inject.Provider<Transformer> provider9, javax.inject.Provider<IndexFinder> provider10, javax.inject.Provider<PictureSetter> provider11, javax.inject.Provider<MessageFactory> provider12, javax.inject.Provider<ExerciseName> provider13, javax.inject.Provider<CollectionSource> provider14, javax.inject.Provider<CardChallengeSource> provider15, javax.inject.Provider<IdBytes> provider16, javax.inject.Provider<DelayedScheduler> provider17, javax.inject.Provider<SetterValue> provider18) {
        int i = 2 % 2;
        DefaultIconHaloColorAsExpression expression = new DefaultIconHaloColorAsExpression(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int i2 = counter + 57;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return expression;
        }
        int i3 = 2 / 0;
        return expression;
    }

    /**
     * Takes already-resolved values, so a caller holding the dependencies can build a
     * ContractBuilder directly, skipping the providers.
     */
    public static ContractBuilder newBuilder(HeaderSource header, ScreenSwitch screenSwitch, WeightElement weightElement, ImageController imageController, TimesSource timesSource, StatsSource statsSource, TextFormatter textFormatter, Expander expander, Transformer transformer, IndexFinder indexFinder, PictureSetter pictureSetter, MessageFactory messageFactory, ExerciseName exerciseName, CollectionSource collectionSource, CardChallengeSource cardChallengeSource, IdBytes idBytes, DelayedScheduler delayedScheduler, SetterValue setterValue) {
        int i = 2 % 2;
        // The arguments are forwarded to the ContractBuilder constructor unchanged and in the
        // order received.
        ContractBuilder builder = new ContractBuilder(header, screenSwitch, weightElement, imageController, timesSource, statsSource, textFormatter, expander, transformer, indexFinder, pictureSetter, messageFactory, exerciseName, collectionSource, cardChallengeSource, idBytes, delayedScheduler, setterValue);
        int i2 = counter + 81;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return builder;
        }
        int i3 = 31 / 0;
        return builder;
    }
}
