/*
 * Produces a NotificationSubscriptionTypeCompanion for dependency injection from three providers.
 * get calls the instance createCompanion, which resolves the primary dependency at once, wraps the
 * other two providers with LazyProviders.lazy and passes all three to the static createCompanion.
 * That method asks TrainingProgramsInjectorsModule.Bindings for the companion and passes the
 * result through ProvidedValues.checkProvided before returning it. The constructor and the static
 * method take their dependencies in different orders, so each call must follow its own signature.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

public final class NotificationSubscriptionTypeCompanionFactory implements dagger.internal.Factory
{
    private static int counter;
    private static int baseCounter;
    /**
     * Handed on as a dagger.Lazy rather than fetched while the companion is built.
     */
    private javax.inject.Provider<ProgramsSecondaryLazyDependency> ringBorderColorProvider;
    /**
     * The only provider whose get is called during createCompanion; if it throws, no companion is
     * built.
     */
    private javax.inject.Provider<ProgramsPrimaryDependency> messageProvider;
    private javax.inject.Provider<ProgramsLazyDependency> serializerProvider;

    /**
     * Parameter order is secondary lazy, primary, lazy, which differs from the static
     * createCompanion order of primary, lazy, secondary. The fields are not final and keep the
     * providers as given.
     */
    public NotificationSubscriptionTypeCompanionFactory(final javax.inject.Provider<ProgramsSecondaryLazyDependency> ringBorderColorProvider, final javax.inject.Provider<ProgramsPrimaryDependency> messageProvider, final javax.inject.Provider<ProgramsLazyDependency> serializerProvider) {
        this.ringBorderColorProvider = ringBorderColorProvider;
        this.messageProvider = messageProvider;
        this.serializerProvider = serializerProvider;
    }

    static {
        NotificationSubscriptionTypeCompanionFactory.counter = 1;
        NotificationSubscriptionTypeCompanionFactory.baseCounter = 0;
    }

    /**
     * Returns the companion as Object for the raw Factory interface, so callers cast it.
     */
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int baseCounter = NotificationSubscriptionTypeCompanionFactory.baseCounter;
        final int n2 = baseCounter + 77;
        NotificationSubscriptionTypeCompanionFactory.counter = n2 % 128;
        final int n3 = n2 % 2;
        final NotificationSubscriptionTypeCompanion companion = this.createCompanion();
        final int baseCounter2 = NotificationSubscriptionTypeCompanionFactory.baseCounter;
        final int n4 = baseCounter2 + 51;
        NotificationSubscriptionTypeCompanionFactory.counter = n4 % 128;
        final NotificationSubscriptionTypeCompanion instance = companion;
        final int n5 = n4 % 2;
        if (n5 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Each call fetches a fresh primary dependency and builds new Lazy wrappers, so successive
     * calls share nothing through this factory beyond what the providers themselves return.
     */
    public NotificationSubscriptionTypeCompanion createCompanion() {
        final int n = 2 % 2;
        final int baseCounter = NotificationSubscriptionTypeCompanionFactory.baseCounter;
        final int n2 = baseCounter + 75;
        NotificationSubscriptionTypeCompanionFactory.counter = n2 % 128;
        NotificationSubscriptionTypeCompanion notificationSubscriptionTypeCompanion;
        if (n2 % 2 == 0) {
            notificationSubscriptionTypeCompanion = createCompanion(this.messageProvider.get(), LazyProviders.lazy(this.serializerProvider), LazyProviders.lazy(this.ringBorderColorProvider));
            final int n3 = 52 / 0;
        }
        else {
            notificationSubscriptionTypeCompanion = createCompanion(this.messageProvider.get(), LazyProviders.lazy(this.serializerProvider), LazyProviders.lazy(this.ringBorderColorProvider));
        }
        return notificationSubscriptionTypeCompanion;
    }

    /**
     * Static so it can be used with values already at hand; the Bindings method decides which
     * companion to build, and this method adds only the checkProvided step.
     */
    public static NotificationSubscriptionTypeCompanion createCompanion(final ProgramsPrimaryDependency dependency, final dagger.Lazy<ProgramsLazyDependency> lazy, final dagger.Lazy<ProgramsSecondaryLazyDependency> lazy2) {
        final int n = 2 % 2;
        final int baseCounter = NotificationSubscriptionTypeCompanionFactory.baseCounter;
        final int n2 = baseCounter + 117;
        NotificationSubscriptionTypeCompanionFactory.counter = n2 % 128;
        final int n3 = n2 % 2;
        final NotificationSubscriptionTypeCompanion companion = ProvidedValues.checkProvided(TrainingProgramsInjectorsModule.Bindings.provideNotificationSubscriptionTypeCompanion(dependency, lazy, lazy2));
        final int baseCounter2 = NotificationSubscriptionTypeCompanionFactory.baseCounter;
        final int n4 = baseCounter2 + 65;
        NotificationSubscriptionTypeCompanionFactory.counter = n4 % 128;
        final NotificationSubscriptionTypeCompanion instance = companion;
        final int n5 = n4 % 2;
        return instance;
    }
}
