/*
 * Supplies a new BrileTor subcomponent factory through get(), which calls create() to build it
 * from two values taken from the wrapped component. Both methods step the shared static counters
 * and throw when their parity check fails.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release;

class BrileTorProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, before = 1 + 77 = 78, which is even, so nothing is thrown. After create()
     * returns, seed becomes (68 + 77) % 128 = 17, which is odd again.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 77;
        state = before % 128;
        if (before % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release.BrileTorSubcomponent.Factory create = create();
        int after = state + 77;
        seed = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release.BrileTorSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.BrileTorSubcomponentFactory factory = new AppComponent.BrileTorSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // While seed is odd, next is even. The first call gives 1 + 67 = 68.
        int next = seed + 67;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    BrileTorProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
