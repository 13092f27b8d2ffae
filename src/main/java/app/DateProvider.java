/*
 * Supplies a RemoveGoalModalDependency. get calls resolveDate, which takes a RemoveGoalModalHost
 * from messageProvider and passes it to the static parseDate. parseDate asks the companion of
 * RemoveGoalModalFragmentModule for the dependency and returns it after it has gone through
 * ProvisionChecks.checkProvided. Every method also updates the static seed or counter modulo 128.
 */
package app;

import com.calmevan.goals.dagger.RemoveGoalModalFragmentModule;

public final class DateProvider implements ProvidingFactory {
    // Counters for the parity-checked branches below
    private static int counter;
    private static int seed = 1;
    /**
     * resolveDate dereferences this provider, so it must hold one before get or resolveDate runs;
     * the class itself never assigns it.
     */
    private javax.inject.Provider<RemoveGoalModalHost> messageProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 115;
        seed = i1 % 128;
        int i2 = i1 % 2;
        RemoveGoalModalDependency dependency = resolveDate();
        int i3 = seed + 97;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependency;
    }

    public RemoveGoalModalDependency resolveDate() {
        int i = 2 % 2;
        int i1 = seed + 71;
        counter = i1 % 128;
        int i2 = i1 % 2;
        RemoveGoalModalDependency dependency = parseDate(this.messageProvider.get());
        int i3 = seed + 57;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return dependency;
    }

    public static RemoveGoalModalDependency parseDate(RemoveGoalModalHost host) {
        int i = 2 % 2;
        int i1 = seed + 69;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The value returned is the result of checkProvided applied to the module's result.
        RemoveGoalModalDependency dependency = ProvisionChecks.checkProvided(RemoveGoalModalFragmentModule.Companion.provideDependency(host));
        if (i2 != 0) {
            int i3 = 35 / 0;
        }
        return dependency;
    }
}
