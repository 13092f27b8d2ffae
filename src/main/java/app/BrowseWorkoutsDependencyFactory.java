/*
 * Supplies BrowseWorkoutsDependency for dependency injection. get() calls createValue(), which
 * takes a BrowseWorkoutsInput from the injected provider and hands it to resolveValue().
 * resolveValue() asks BrowseWorkoutsFragmentModule's companion to build the dependency, then
 * passes the result through ProvisionChecks.checkProvided before returning it. Each method also
 * rewrites the shared static counters, so calls on any instance influence the next call's branch.
 */
package app;

import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule;

public final class BrowseWorkoutsDependencyFactory implements dagger.internal.Factory {
    // Counters whose parity keeps the throwing branches below unreachable.
    private static int sequence = 1;
    private static int checksum;
    /**
     * Read once per createValue() call; no input is kept between calls.
     */
    private final javax.inject.Provider<BrowseWorkoutsInput> expandProvider;

    public BrowseWorkoutsDependencyFactory(javax.inject.Provider<BrowseWorkoutsInput> provider) {
        this.expandProvider = provider;
    }

    public BrowseWorkoutsDependency createValue() {
        int i = 2 % 2;
        int i1 = sequence + 79;
        checksum = i1 % 128;
        if (i1 % 2 != 0) {
            resolveValue(this.expandProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return resolveValue(this.expandProvider.get());
    }

    /**
     * Static entry point that wraps the provider; the factory holds no other instance state.
     */
    public static BrowseWorkoutsDependencyFactory create(javax.inject.Provider<BrowseWorkoutsInput> provider) {
        int i = 2 % 2;
        BrowseWorkoutsDependencyFactory factory = new BrowseWorkoutsDependencyFactory(provider);
        int i1 = checksum + 101;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 11 / 0;
        }
        return factory;
    }

    /**
     * Static, so a value can be resolved from an input without a factory instance.
     */
    public static BrowseWorkoutsDependency resolveValue(BrowseWorkoutsInput input) {
        int i = 2 % 2;
        int i1 = sequence + 81;
        checksum = i1 % 128;
        int i2 = i1 % 2;
        BrowseWorkoutsDependency value = ProvisionChecks.checkProvided(BrowseWorkoutsFragmentModule.Companion.provideDependency(input));
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = checksum + 63;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        BrowseWorkoutsDependency value = createValue();
        int i3 = sequence + 83;
        checksum = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }
}
