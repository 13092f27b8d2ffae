/*
 * Supplies a JsonSetterValue for dependency injection from a BrowseWorkoutsDependency. get() calls
 * provide(), which takes a dependency from the held provider and passes it to the static provide.
 * That method asks BrowseWorkoutsFragmentModule.Companion.provideValue for the value and runs it
 * through ProvisionChecks.checkProvided before returning it. The static create builds the factory
 * around a provider, and the two static counters are shared by all instances and kept below 128.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule;

public final class BrowseWorkoutsProvider implements dagger.internal.Factory {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Queried on every provide() call, so the dependency passed along is whatever the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<BrowseWorkoutsDependency> provider;

    public BrowseWorkoutsProvider(javax.inject.Provider<BrowseWorkoutsDependency> provider) {
        this.provider = provider;
    }

    public JsonSetterValue provide() {
        int i = 2 % 2;
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        JsonSetterValue value = provide(provider.get());
        int i3 = flowCounter + 71;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        JsonSetterValue value = provide();
        int i3 = flowState + 79;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public static BrowseWorkoutsProvider create(javax.inject.Provider<BrowseWorkoutsDependency> provider) {
        int i = 2 % 2;
        BrowseWorkoutsProvider browseWorkoutsProvider = new BrowseWorkoutsProvider(provider);
        int i1 = flowCounter + 33;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return browseWorkoutsProvider;
    }

    /**
     * Usable without an instance when a dependency is already at hand, because no provider lookup
     * happens here.
     */
    public static JsonSetterValue provide(BrowseWorkoutsDependency dependency) {
        int i = 2 % 2;
        int i1 = flowState + 111;
        flowCounter = i1 % 128;
        JsonSetterValue value;
        if (i1 % 2 != 0) {
            value = ProvisionChecks.checkProvided(BrowseWorkoutsFragmentModule.Companion.provideValue(dependency));
            int i2 = 87 / 0;
        } else {
            value = ProvisionChecks.checkProvided(BrowseWorkoutsFragmentModule.Companion.provideValue(dependency));
        }
        int i2 = flowCounter + 45;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }
}
