/*
 * Supplies a WorkoutListDependency through Dagger's Factory interface. It holds three providers
 * given to the constructor. get() calls the instance createWrap(), which resolves the arguments
 * from argumentsProvider at call time. The service and tracker providers are wrapped into
 * dagger.Lazy handles through Lazies.of instead of being fetched. The static createWrap hands all
 * three to WorkoutListFragmentModule's companion and returns the dependency after
 * NullChecks.checkNotNull. The static counters are read and written along this path by both the
 * instance and static methods.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule;

public final class WrapFactory implements dagger.internal.Factory {
    private javax.inject.Provider<WorkoutListService> serviceProvider;
    private javax.inject.Provider<WorkoutListArguments> argumentsProvider;
    private javax.inject.Provider<WorkoutListTracker> trackerProvider;

    public WrapFactory(javax.inject.Provider<WorkoutListService> serviceProvider, javax.inject.Provider<WorkoutListArguments> argumentsProvider, javax.inject.Provider<WorkoutListTracker> trackerProvider) {
        this.serviceProvider = serviceProvider;
        this.argumentsProvider = argumentsProvider;
        this.trackerProvider = trackerProvider;
    }
    // Counters changed on every call; they only decide which branch runs.
    private static int sequence = 1;
    private static int offsetSeq;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = offsetSeq + 31;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            createWrap();
            ((Object) null).hashCode();
            throw null;
        }
        return createWrap();
    }

    /**
     * Each call resolves a fresh WorkoutListArguments and builds new Lazy wrappers around the
     * service and tracker providers.
     */
    public WorkoutListDependency createWrap() {
        int i = 2 % 2;
        int i1 = offsetSeq + 3;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            createWrap(this.argumentsProvider.get(), Lazies.of(this.serviceProvider), Lazies.of(this.trackerProvider));
            ((Object) null).hashCode();
            throw null;
        }
        WorkoutListDependency dependency = createWrap(this.argumentsProvider.get(), Lazies.of(this.serviceProvider), Lazies.of(this.trackerProvider));
        int i2 = sequence + 63;
        offsetSeq = i2 % 128;
        int i3 = i2 % 2;
        return dependency;
    }

    /**
     * Static entry point for callers that already hold the arguments and Lazy handles, so no
     * factory instance is needed. The module's result passes through NullChecks.checkNotNull
     * before it is returned.
     */
    public static WorkoutListDependency createWrap(WorkoutListArguments arguments, dagger.Lazy<WorkoutListService> service, dagger.Lazy<WorkoutListTracker> tracker) {
        int i = 2 % 2;
        int i1 = sequence + 5;
        offsetSeq = i1 % 128;
        int i2 = i1 % 2;
        WorkoutListDependency dependency = NullChecks.checkNotNull(WorkoutListFragmentModule.Companion.provideDependency(arguments, service, tracker));
        int i3 = sequence + 79;
        offsetSeq = i3 % 128;
        int i4 = i3 % 2;
        return dependency;
    }
}
