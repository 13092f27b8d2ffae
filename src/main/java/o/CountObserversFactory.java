/*
 * Dagger factory that builds an ObserverCounter from eleven injected providers. The providers are
 * stored once by the constructor or the static create, and each get() call goes through
 * createObservers, which pulls one fresh value from every provider and hands them to newObservers,
 * the only place the ObserverCounter constructor is called. The static newObservers can also be
 * used directly when the dependencies are already at hand. Two static counters are shared by every
 * instance and stepped on each call.
 */
package o;

public final class CountObserversFactory implements dagger.internal.Factory {
    /**
     * Each call adds a fixed step to one counter and stores the result modulo 128 in the other, so
     * both stay in 0..127; for example createObservers starting from counterA = 1 computes 1 + 73
     * = 74 and stores 74 in counterB.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * One provider per ObserverCounter dependency, kept in the same order as the constructor
     * parameters so that createObservers can pass them positionally.
     */
    private final javax.inject.Provider<ChallengeRepository> repositoryProvider;
    private final javax.inject.Provider<Projections> projectionsProvider;
    private final javax.inject.Provider<PropertyStore> propertyProvider;
    private final javax.inject.Provider<CoroutinesConfig> coroutinesProvider;
    private final javax.inject.Provider<ChallengeCardContributor> cardchallengesProvider;
    private final javax.inject.Provider<LongConverter> converterProvider;
    private final javax.inject.Provider<MileMarkerView> viewProvider;
    private final javax.inject.Provider<EventFactory> eventProvider;
    private final javax.inject.Provider<DeflaterWrapper> deflaterProvider;
    private final javax.inject.Provider<ActivityStartTracker> startedProvider;
    private final javax.inject.Provider<ParameterBinder> parametersProvider;

    /**
     * Keeps the providers without calling them; no dependency is resolved until createObservers
     * runs.
     */
    public CountObserversFactory(javax.inject.Provider<ChallengeRepository> provider, javax.inject.Provider<Projections> provider2, javax.inject.Provider<PropertyStore> provider3, javax.inject.Provider<CoroutinesConfig> provider4, javax.inject.Provider<ChallengeCardContributor> provider5, javax.inject.Provider<LongConverter> provider6, javax.inject.Provider<MileMarkerView> provider7, javax.inject.Provider<EventFactory> provider8, javax.inject.Provider<DeflaterWrapper> provider9, javax.inject.Provider<ActivityStartTracker> provider10, javax.inject.Provider<ParameterBinder> provider11) {
        this.repositoryProvider = provider;
        this.projectionsProvider = provider2;
        this.propertyProvider = provider3;
        this.coroutinesProvider = provider4;
        this.cardchallengesProvider = provider5;
        this.converterProvider = provider6;
        this.viewProvider = provider7;
        this.eventProvider = provider8;
        this.deflaterProvider = provider9;
        this.startedProvider = provider10;
        this.parametersProvider = provider11;
    }

    /**
     * Resolves each provider exactly once per call, so a provider that is not scoped yields new
     * dependency instances for every ObserverCounter built.
     */
    public ObserverCounter createObservers() {
        int i = 2 % 2;
        int i2 = counterA + 73;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // Argument order must match the newObservers signature, since several parameters would be
        // mismatched silently only if their types happened to line up; here each position has a
        // distinct type, so a wrong order fails to compile.
        ObserverCounter newObservers = newObservers(this.repositoryProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.coroutinesProvider.get(), this.cardchallengesProvider.get(), this.converterProvider.get(), this.viewProvider.get(), this.eventProvider.get(), this.deflaterProvider.get(), this.startedProvider.get(), this.parametersProvider.get());
        int i4 = counterA + 29;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return newObservers;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 23;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ObserverCounter createObservers = createObservers();
        int i4 = counterB + 41;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return createObservers;
    }

    /**
     * Static builder used by generated components; it wires the eleven providers into a new
     * factory in the same order as the constructor.
     */
    public static CountObserversFactory create(javax.inject.Provider<ChallengeRepository> provider, javax.inject.Provider<Projections> provider2, javax.inject.Provider<PropertyStore> provider3, javax.inject.Provider<CoroutinesConfig> provider4, javax.inject.Provider<ChallengeCardContributor> provider5, javax.inject.Provider<LongConverter> provider6, javax.inject.Provider<MileMarkerView> provider7, javax.inject.Provider<EventFactory> provider8, javax.inject.Provider<DeflaterWrapper> provider9, javax.inject.Provider<ActivityStartTracker> provider10, javax.inject.Provider<ParameterBinder> provider11) {
        int i = 2 % 2;
        CountObserversFactory countObserversFactory = new CountObserversFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i2 = counterA + 123;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 15 : '+') == 15) {
            return countObserversFactory;
        }
        throw null;
    }

    /**
     * Calls the ObserverCounter constructor directly with already-resolved dependencies, bypassing
     * the providers entirely.
     */
    public static ObserverCounter newObservers(ChallengeRepository repository, Projections projections, PropertyStore propertyStore, CoroutinesConfig coroutinesConfig, ChallengeCardContributor cardContributor, LongConverter converter, MileMarkerView mileMarkerView, EventFactory eventFactory, DeflaterWrapper deflater, ActivityStartTracker startTracker, ParameterBinder parameterBinder) {
        int i = 2 % 2;
        ObserverCounter observerCounter = new ObserverCounter(repository, projections, propertyStore, coroutinesConfig, cardContributor, converter, mileMarkerView, eventFactory, deflater, startTracker, parameterBinder);
        int i2 = counterB + 43;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observerCounter;
    }
}
