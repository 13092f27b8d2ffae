/*
 * Builds ManageGoalsFragmentViewModel instances from six injected providers. get calls newModel,
 * which reads one value from each provider and hands them to the static create overload that calls
 * the view model constructor, so nothing is cached and each successful get constructs a new view
 * model. The static create taking providers only builds the factory itself. Two static counters,
 * shared by all instances, are rewritten modulo 128 along the way.
 */
package o;

import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel;

public final class GoalsViewModelFactory implements ObjectProvider {
    private static int sequenceA = 1;
    private static int sequenceB;
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
    private final javax.inject.Provider<LayoutConfig> layoutProvider;
    private final javax.inject.Provider<AppResources> resourcesProvider;
    private final javax.inject.Provider<ProgramRepository> programProvider;
    private final javax.inject.Provider<ModelType> typeProvider;
    private final javax.inject.Provider<StreamSource> streamProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 87;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        ManageGoalsFragmentViewModel newInstance = newModel();
        int i4 = sequenceA + 65;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * Providers map by position, not by field declaration order: resources, program repository,
     * error reporter, layout, model type, stream.
     */
    public GoalsViewModelFactory(javax.inject.Provider<AppResources> provider, javax.inject.Provider<ProgramRepository> provider2, javax.inject.Provider<ErrorReporter> provider3, javax.inject.Provider<LayoutConfig> provider4, javax.inject.Provider<ModelType> provider5, javax.inject.Provider<StreamSource> provider6) {
        this.resourcesProvider = provider;
        this.programProvider = provider2;
        this.errorReporterProvider = provider3;
        this.layoutProvider = provider4;
        this.typeProvider = provider5;
        this.streamProvider = provider6;
    }

    public ManageGoalsFragmentViewModel newModel() {
        int i = 2 % 2;
        int i2 = sequenceB + 95;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // Values are read in constructor parameter order, and every provider is queried on each
        // call, so a provider returning new objects gives each view model its own.
        ManageGoalsFragmentViewModel manageGoalsFragmentViewModel = create(this.resourcesProvider.get(), this.programProvider.get(), this.errorReporterProvider.get(), this.layoutProvider.get(), this.typeProvider.get(), this.streamProvider.get());
        int i4 = sequenceB + 19;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return manageGoalsFragmentViewModel;
    }

    /**
     * Overloaded with the create below: Provider arguments select this factory-building version,
     * plain values select the view-model-building one.
     */
    public static GoalsViewModelFactory create(javax.inject.Provider<AppResources> provider, javax.inject.Provider<ProgramRepository> provider2, javax.inject.Provider<ErrorReporter> provider3, javax.inject.Provider<LayoutConfig> provider4, javax.inject.Provider<ModelType> provider5, javax.inject.Provider<StreamSource> provider6) {
        int i = 2 % 2;
        GoalsViewModelFactory goalsViewModelFactory = new GoalsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = sequenceA + 37;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return goalsViewModelFactory;
    }

    /**
     * Passes the six values straight through, in the same order, to the view model constructor.
     */
    public static ManageGoalsFragmentViewModel create(AppResources appResources, ProgramRepository programRepository, ErrorReporter errorReporter, LayoutConfig layoutConfig, ModelType modelType, StreamSource streamSource) {
        int i = 2 % 2;
        ManageGoalsFragmentViewModel manageGoalsFragmentViewModel = new ManageGoalsFragmentViewModel(appResources, programRepository, errorReporter, layoutConfig, modelType, streamSource);
        int i2 = sequenceB + 39;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return manageGoalsFragmentViewModel;
    }
}
