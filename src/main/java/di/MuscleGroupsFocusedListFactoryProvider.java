/*
 * Supplies a fresh muscle-groups focused list subcomponent factory on every get, built from the
 * owning subcomponent's graph and scope. get updates guard, chooses a branch by parity, and in
 * both branches delegates to createMuscleGroupsFocusedListFactory, which in turn updates counter
 * from guard. Both fields are static, so every instance shares them.
 */
package di;

import com.calmevan.movements.digital.dagger.MovementsDigitalInjectorsModule_ContributesMuscleGroupsFocusedList$movements_platform_digital_release;

import javax.inject.Provider;

class MuscleGroupsFocusedListFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * The owning subcomponent, fixed at construction.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    MuscleGroupsFocusedListFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public MovementsDigitalInjectorsModule_ContributesMuscleGroupsFocusedList$movements_platform_digital_release.MuscleGroupsFocusedListSubcomponent.Factory createMuscleGroupsFocusedListFactory() {
        // A new factory is built per call, with nothing cached.
        ApplicationGraph.MuscleGroupsFocusedListSubcomponentFactory factory = new ApplicationGraph.MuscleGroupsFocusedListSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 63;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        // From guard 1 and counter 0: guard becomes 103, which is odd, so the first branch runs.
        // The inner call computes 103 + 63 = 166 and stores 166 mod 128 = 38 in counter.
        int i = counter + 103;
        guard = i % 128;
        MovementsDigitalInjectorsModule_ContributesMuscleGroupsFocusedList$movements_platform_digital_release.MuscleGroupsFocusedListSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createMuscleGroupsFocusedListFactory();
        } else {
            factory = createMuscleGroupsFocusedListFactory();
            int i1 = 52 / 0;
        }
        return factory;
    }
}
