/*
 * Provision factory for ProgramsModel. get() delegates to createModel(), which reads a
 * ModelContext right away but hands over the repository and tracker providers wrapped by
 * LazyProviders.lazy as dagger.Lazy values instead of resolving them. The static provideModel()
 * builds the model through the training-programs injector module's companion and checks the result
 * with ProvisionChecks.checkProvided. The static int fields are shared by all instances and
 * rewritten on each call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

public final class ModelFactory implements ProvisionFactory {

    // Counters that drive the control-flow obfuscation branches.
    private static int flowCounter = 0;

    private static int flowSeed = 1;

    private javax.inject.Provider<ModelContext> contextProvider;

    private javax.inject.Provider<ModelRepository> repositoryProvider;

    private javax.inject.Provider<ModelTracker> trackerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 121;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ProgramsModel model = createModel();
        int i4 = flowCounter + 33;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return model;
    }

    public ProgramsModel createModel() {
        int i = 2 % 2;
        int i2 = flowCounter + 11;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // The context is fetched on every call, and new Lazy wrappers are built each time, so each
        // model gets its own lazy handles over the same providers.
        ProgramsModel model = provideModel(this.contextProvider.get(), LazyProviders.lazy(this.repositoryProvider), LazyProviders.lazy(this.trackerProvider));
        int i4 = flowCounter + 123;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 36 / 0;
        }
        return model;
    }

    public static ProgramsModel provideModel(ModelContext context, dagger.Lazy<ModelRepository> repository, dagger.Lazy<ModelTracker> tracker) {
        int i = 2 % 2;
        int i2 = flowCounter + 27;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        ProgramsModel model = ProvisionChecks.checkProvided(TrainingProgramsInjectorsModule.Companion.provideProgramsModel(context, repository, tracker));
        int i4 = flowCounter + 117;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return model;
    }
}
