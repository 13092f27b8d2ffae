/*
 * Supplies a new program description subcomponent factory. get() calls create(), which builds it
 * from two values of the wrapped component, and both methods advance the shared static counters.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release;

class ProgramDescriptionProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, state = 1 + 65 = 66 and create() sets seed to 133 % 128 = 5. Then after =
     * 5 + 27 = 32, which is even, so the factory is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 65;
        state = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release.ProgramDescriptionSubcomponent.Factory create = create();
        int after = seed + 27;
        state = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release.ProgramDescriptionSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.ProgramDescriptionSubcomponentFactory factory = new AppComponent.ProgramDescriptionSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // An even state keeps seed odd, which in turn keeps after even in get().
        int next = state + 67;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    ProgramDescriptionProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
