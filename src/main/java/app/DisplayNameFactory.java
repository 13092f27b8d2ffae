/*
 * Produces a DisplayName through HomeNavFragmentModule.Providers.provideDisplayName: get delegates
 * to resolve, resolve turns the first two providers into lazy handles and resolves the message
 * provider immediately, and the static provide forwards all three and passes the module's result
 * through ProvisionChecks.requireNonNull. Both guard counters are static and shared across
 * instances.
 */
package app;

import com.calmevan.callisto.navigation.HomeNavFragmentModule;

public final class DisplayNameFactory implements BindingFactory {
    // parity counters for the guard checks in the methods below
    private static int guardSeed;
    private static int guardState = 1;
    private javax.inject.Provider<AnnotationReader> firstProvider;
    private javax.inject.Provider<ZipCombiner> secondProvider;
    private javax.inject.Provider<MessageCreator> messageProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = guardSeed + 115;
        guardState = next % 128;
        if (next % 2 == 0) {
            resolve();
            ((Object) null).hashCode();
            throw null;
        }
        DisplayName name = resolve();
        int after = guardSeed + 9;
        guardState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    public DisplayName resolve() {
        int zero = 2 % 2;
        int next = guardSeed + 9;
        guardState = next % 128;
        int parity = next % 2;
        // Wrapping in dagger.Lazy delays the annotation reader and zip combiner until the module
        // calls get() on them, while the message creator is obtained before the module runs.
        DisplayName name = provide(LazyProviders.lazyOf(this.firstProvider), LazyProviders.lazyOf(this.secondProvider), this.messageProvider.get());
        int after = guardState + 85;
        guardSeed = after % 128;
        int afterParity = after % 2;
        return name;
    }

    /**
     * Static, so a caller that already holds the lazy handles and the message creator can use it
     * without a factory instance.
     */
    public static DisplayName provide(dagger.Lazy<AnnotationReader> firstLazy, dagger.Lazy<ZipCombiner> secondLazy, MessageCreator message) {
        int zero = 2 % 2;
        int next = guardState + 117;
        guardSeed = next % 128;
        int parity = next % 2;
        DisplayName name = ProvisionChecks.requireNonNull(HomeNavFragmentModule.Providers.provideDisplayName(firstLazy, secondLazy, message));
        int after = guardState + 55;
        guardSeed = after % 128;
        if (after % 2 != 0) {
            int trap = 68 / 0;
        }
        return name;
    }

}
