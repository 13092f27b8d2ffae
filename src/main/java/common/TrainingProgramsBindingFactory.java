/*
 * Builds a TrainingProgramsBinding. get calls create, which reads the repository provider directly
 * and wraps the tracker, navigator and preferences providers with LazyProviders.lazy. create then
 * passes all four values to the static provide, which hands them to
 * TrainingProgramsInjectorsModule.INSTANCE.provide and returns the result through
 * ProvisionChecks.checkProvided. The methods also update two static counters that all instances
 * share.
 */
package common;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

public final class TrainingProgramsBindingFactory implements ValueFactory {
    /**
     * Shared by all instances; each update stores a sum modulo 128, so both stay in 0 to 127.
     */
    private static int counter1 = 1;
    private static int counter2 = 0;
    private javax.inject.Provider<TrainingProgramsTracker> dragStartHelperProvider;
    private javax.inject.Provider<TrainingProgramsRepository> messageProvider;
    private javax.inject.Provider<TrainingProgramsPreferences> orderEntriesProvider;
    private javax.inject.Provider<TrainingProgramsNavigator> startActionModeProvider;

    @Override
    public java.lang.Object get() {
        int i = 2 % 2;
        // On a first call, counter1 is 1, so o is 26, counter2 becomes 26 and the even sum selects
        // the else branch.
        int o = counter1 + 25;
        counter2 = o % 128;
        if (o % 2 != 0) {
            TrainingProgramsBinding companion = this.create();
            int i2 = 88 / 0;
        } else {
            TrainingProgramsBinding companion = this.create();
            // On a first call, counter2 is 38 once create returns, so o2 is 87 and the binding is
            // returned.
            int o2 = counter2 + 49;
            counter1 = o2 % 128;
            if (o2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return companion;
        }
        throw null;
    }

    public TrainingProgramsBinding create() {
        int i = 2 % 2;
        // On a first call, counter1 is still 1, so o is 126 and the even sum selects the else
        // branch.
        int o = counter1 + 125;
        counter2 = o % 128;
        if (o % 2 != 0) {
            TrainingProgramsRepository message = this.messageProvider.get();
            dagger.Lazy<TrainingProgramsTracker> helperLazy
                    = LazyProviders.lazy(this.dragStartHelperProvider);
            dagger.Lazy<TrainingProgramsNavigator> startLazy
                    = LazyProviders.lazy(this.startActionModeProvider);
            dagger.Lazy<TrainingProgramsPreferences> orderLazy
                    = LazyProviders.lazy(this.orderEntriesProvider);
            TrainingProgramsBinding companion
                    = TrainingProgramsBindingFactory.provide(message, helperLazy, startLazy, orderLazy);
            Object obj = null;
            obj.hashCode();
            throw null;
        } else {
            // Only the repository is read at this point; the other three providers are wrapped in
            // dagger.Lazy, which reads a provider on its first get.
            TrainingProgramsRepository message = this.messageProvider.get();
            dagger.Lazy<TrainingProgramsTracker> helperLazy
                    = LazyProviders.lazy(this.dragStartHelperProvider);
            dagger.Lazy<TrainingProgramsNavigator> startLazy
                    = LazyProviders.lazy(this.startActionModeProvider);
            dagger.Lazy<TrainingProgramsPreferences> orderLazy
                    = LazyProviders.lazy(this.orderEntriesProvider);
            // The arguments go in repository, tracker, navigator, preferences order, which differs
            // from the order the wrappers are built in.
            TrainingProgramsBinding companion
                    = TrainingProgramsBindingFactory.provide(message, helperLazy, startLazy, orderLazy);
            int o2 = counter1 + 37;
            counter2 = o2 % 128;
            if (o2 % 2 != 0) {
                return companion;
            }
            return companion;
        }
    }

    public static TrainingProgramsBinding provide(
            TrainingProgramsRepository message,
            dagger.Lazy<TrainingProgramsTracker> helperLazy,
            dagger.Lazy<TrainingProgramsNavigator> startLazy,
            dagger.Lazy<TrainingProgramsPreferences> orderLazy
    ) {
        int i = 2 % 2;
        // With counter1 still 1 on a first call, o is 12 and i2 is 0, so the checked binding is
        // returned.
        int o = counter1 + 11;
        counter2 = o % 128;
        int i2 = o % 2;
        TrainingProgramsBinding companion = ProvisionChecks.checkProvided(
                TrainingProgramsInjectorsModule.INSTANCE.provide(message, helperLazy, startLazy, orderLazy));
        if (i2 == 0) {
            return companion;
        }
        int i3 = 78 / 0;
        return companion;
    }
}
