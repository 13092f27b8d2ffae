/*
 * Supplies a TabsViolation built by the FreestyleTabsContainerModule from a TabsDependency that an
 * injected provider supplies. get delegates to createViolation, which fetches the dependency and
 * calls newViolation, and newViolation passes the module's result through
 * ProvidedChecks.checkProvided. Every instance shares two static counters that each call advances
 * by fixed offsets modulo 128, and their parity steers the branches.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleTabsContainerModule;

public final class ViolationProvider implements InstanceFactory {
    private static int branchSeed = 0;
    private static int branchState = 1;
    private FreestyleTabsContainerModule module;
    private javax.inject.Provider<TabsDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 9;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            createViolation();
            ((Object) null).hashCode();
            throw null;
        }
        TabsViolation violation = createViolation();
        int i3 = branchState + 77;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return violation;
    }

    public TabsViolation createViolation() {
        int i = 2 % 2;
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // A dependency is fetched on every call, so each violation is built from whatever the
        // provider returns at that time.
        TabsViolation violation = newViolation(this.module, this.dependencyProvider.get());
        int i4 = branchSeed + 97;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return violation;
    }

    public static TabsViolation newViolation(FreestyleTabsContainerModule freestyleTabsContainerModule, TabsDependency dependency) {
        int i = 2 % 2;
        int i2 = branchSeed + 15;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The module's result passes through checkProvided before it is returned.
        TabsViolation violation = ProvidedChecks.checkProvided(freestyleTabsContainerModule.provideViolation(dependency));
        if (i3 == 0) {
            throw null;
        }
        return violation;
    }
}
