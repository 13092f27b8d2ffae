/*
 * Supplies a DevMenuDependency built from a DevMenuFragment. get delegates to create, which takes
 * a fragment from the injected provider and hands it to the static provide. provide builds the
 * dependency through DevMenuFragmentModule.Companion.fromFragment and passes it through
 * ProvidesChecks.checkProvided before returning it. The two static counters are shared by all
 * three methods and every instance: get and provide write branchCounter from callCounter, while
 * create does the reverse.
 */
package o;

import com.calmevan.dev.menu.DevMenuFragment;
import com.calmevan.dev.menu.dagger.DevMenuFragmentModule;

public final class DevMenuFragmentFactory implements ValueFactory {
    // Counters whose parity selects the throwing branches below.
    private static int callCounter;
    private static int branchCounter = 1;
    private javax.inject.Provider<DevMenuFragment> provider;

    @Override // o.ValueFactory
    public Object get() {
        int padding = 2 % 2;
        int next = callCounter + 61;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        // The dependency returned here is exactly what create produced; get adds nothing to it.
        DevMenuDependency dependency = create();
        int after = callCounter + 47;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return dependency;
    }

    public DevMenuDependency create() {
        int padding = 2 % 2;
        int next = branchCounter + 53;
        callCounter = next % 128;
        int parity = next % 2;
        // The provider is queried on every call, so each create builds its dependency from
        // whatever fragment the provider returns at that moment.
        DevMenuDependency dependency = provide(this.provider.get());
        int after = branchCounter + 29;
        callCounter = after % 128;
        int afterParity = after % 2;
        return dependency;
    }

    public static DevMenuDependency provide(DevMenuFragment devMenuFragment) {
        int padding = 2 % 2;
        int next = callCounter + 119;
        branchCounter = next % 128;
        int parity = next % 2;
        // The module's result is not returned directly but is first routed through
        // ProvidesChecks.checkProvided.
        DevMenuDependency dependency = ProvidesChecks.checkProvided(DevMenuFragmentModule.Companion.fromFragment(devMenuFragment));
        int after = callCounter + 121;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            int failure = 89 / 0;
        }
        return dependency;
    }
}
