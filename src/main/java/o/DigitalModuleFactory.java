/*
 * Builds a DigitalModule from seventeen injected Providers, one for each of its constructor
 * arguments. The static create method or the constructor stores the providers, and nothing is
 * resolved until a module is asked for. Each call to get goes to createModule, which asks every
 * provider for a value and passes the values to the static first method, which constructs the
 * module. No module is cached, so every get or createModule call builds a new DigitalModule from
 * fresh provider lookups. The static read and write counters are shared by all instances but do
 * not affect any returned value.
 */
package o;

import javax.inject.Provider;

public final class DigitalModuleFactory implements ModuleProvider {
    private static int read;
    private static int write = 1;
    /**
     * The seventeen providers are held in the same order as the constructor parameters and the
     * arguments of first, and they are never reassigned after construction.
     */
    private final Provider<ComponentAnnotations> componentAnnotationsProvider;
    private final Provider<TableSize> tableSizeProvider;
    private final Provider<ChallengeCardModule> challengeCardModuleProvider;
    private final Provider<WorkoutFeedFilter> workoutFeedFilterProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<HashtagProvider> hashtagProvider;
    private final Provider<DatasourceProgress> datasourceProgressProvider;
    private final Provider<TabUnselectedListener> tabUnselectedProvider;
    private final Provider<CadencePosition> cadencePositionProvider;
    private final Provider<PrecomputedDeps> precomputedDepsProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<RouteDatabase> routeDatabaseProvider;
    private final Provider<RandomSource> randomSourceProvider;
    private final Provider<FieldCopier> fieldCopierProvider;
    private final Provider<TotalWork> totalWorkProvider;
    private final Provider<CameraAnimatorsFactory> cameraAnimatorsFactoryProvider;
    private final Provider<ValuePrefix> valuePrefixProvider;

    /**
     * Returns the result of createModule typed as Object, as the ModuleProvider contract requires.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = read + 107;
        write = i1 % 128;
        // read never changes here, so this branch is not taken
        if (i1 % 2 == 0) {
            createModule();
            ((Object) null).hashCode();
            throw null;
        }
        // This is the path get always takes, so every call yields a newly built module.
        DigitalModule digitalModule = createModule();
        int i2 = read + 79;
        write = i2 % 128;
        int i3 = i2 % 2;
        return digitalModule;
    }

    /**
     * Stores each provider reference unchanged; no provider is called here, so any failure in a
     * provider only appears when a module is first created.
     */
    public DigitalModuleFactory(Provider<ComponentAnnotations> provider, Provider<TableSize> provider2, Provider<ChallengeCardModule> provider3, Provider<WorkoutFeedFilter> provider4, Provider<Scheduler> provider5, Provider<HashtagProvider> provider6, Provider<DatasourceProgress> provider7, Provider<TabUnselectedListener> provider8, Provider<CadencePosition> provider9, Provider<PrecomputedDeps> provider10, Provider<Serializer> provider11, Provider<RouteDatabase> provider12, Provider<RandomSource> provider13, Provider<FieldCopier> provider14, Provider<TotalWork> provider15, Provider<CameraAnimatorsFactory> provider16, Provider<ValuePrefix> provider17) {
        this.componentAnnotationsProvider = provider;
        this.tableSizeProvider = provider2;
        this.challengeCardModuleProvider = provider3;
        this.workoutFeedFilterProvider = provider4;
        this.schedulerProvider = provider5;
        this.hashtagProvider = provider6;
        this.datasourceProgressProvider = provider7;
        this.tabUnselectedProvider = provider8;
        this.cadencePositionProvider = provider9;
        this.precomputedDepsProvider = provider10;
        this.serializerProvider = provider11;
        this.routeDatabaseProvider = provider12;
        this.randomSourceProvider = provider13;
        this.fieldCopierProvider = provider14;
        this.totalWorkProvider = provider15;
        this.cameraAnimatorsFactoryProvider = provider16;
        this.valuePrefixProvider = provider17;
    }

    /**
     * Resolves all seventeen dependencies and builds one DigitalModule from them.
     */
    public DigitalModule createModule() {
        int i = 2 % 2;
        int i1 = read + 107;
        write = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments from left to right, so the providers are queried in field
        // order, from componentAnnotationsProvider through valuePrefixProvider. If any provider
        // throws, the later providers are not called and no module is built.
        DigitalModule digitalModule = first(this.componentAnnotationsProvider.get(), this.tableSizeProvider.get(), this.challengeCardModuleProvider.get(), this.workoutFeedFilterProvider.get(), this.schedulerProvider.get(), this.hashtagProvider.get(), this.datasourceProgressProvider.get(), this.tabUnselectedProvider.get(), this.cadencePositionProvider.get(), this.precomputedDepsProvider.get(), this.serializerProvider.get(), this.routeDatabaseProvider.get(), this.randomSourceProvider.get(), this.fieldCopierProvider.get(), this.totalWorkProvider.get(), this.cameraAnimatorsFactoryProvider.get(), this.valuePrefixProvider.get());
        int i3 = read + 7;
        write = i3 % 128;
        int i4 = i3 % 2;
        return digitalModule;
    }

    /**
     * Static factory that has the same effect as the constructor, and its parameters follow the
     * same order; the providers are not called here either.
     */
    public static DigitalModuleFactory create(Provider<ComponentAnnotations> provider, Provider<TableSize> provider2, Provider<ChallengeCardModule> provider3, Provider<WorkoutFeedFilter> provider4, Provider<Scheduler> provider5, Provider<HashtagProvider> provider6, Provider<DatasourceProgress> provider7, Provider<TabUnselectedListener> provider8, Provider<CadencePosition> provider9, Provider<PrecomputedDeps> provider10, Provider<Serializer> provider11, Provider<RouteDatabase> provider12, Provider<RandomSource> provider13, Provider<FieldCopier> provider14, Provider<TotalWork> provider15, Provider<CameraAnimatorsFactory> provider16, Provider<ValuePrefix> provider17) {
        int i = 2 % 2;
        DigitalModuleFactory digitalModuleFactory = new DigitalModuleFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        int i1 = read + 7;
        write = i1 % 128;
        int i2 = i1 % 2;
        return digitalModuleFactory;
    }

    /**
     * Builds the module directly from already resolved values, with no provider lookup, so code
     * that already holds the dependencies can use it.
     */
    public static DigitalModule first(ComponentAnnotations componentAnnotations, TableSize tableSize, ChallengeCardModule challengeCardModule, WorkoutFeedFilter workoutFeedFilter, Scheduler scheduler, HashtagProvider hashtag, DatasourceProgress datasourceProgress, TabUnselectedListener tabUnselected, CadencePosition cadencePosition, PrecomputedDeps precomputedDeps, Serializer serializer, RouteDatabase routeDatabase, RandomSource randomSource, FieldCopier fieldCopier, TotalWork totalWork, CameraAnimatorsFactory cameraAnimatorsFactory, ValuePrefix valuePrefix) {
        int i = 2 % 2;
        // The arguments are passed straight to the DigitalModule constructor in parameter order,
        // so any change to that constructor's parameter list must be matched here.
        DigitalModule digitalModule = new DigitalModule(componentAnnotations, tableSize, challengeCardModule, workoutFeedFilter, scheduler, hashtag, datasourceProgress, tabUnselected, cadencePosition, precomputedDeps, serializer, routeDatabase, randomSource, fieldCopier, totalWork, cameraAnimatorsFactory, valuePrefix);
        int i1 = read + 63;
        write = i1 % 128;
        int i2 = i1 % 2;
        return digitalModule;
    }
}
