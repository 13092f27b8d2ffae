/*
 * Supplies a new program class card subcomponent factory through get(), which calls create() to
 * build it from two values read off the wrapped component. The shared static counters step along
 * the way.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release;

class ProgramClassCardProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, state = 1 + 109 = 110. create() then sets seed to 159 % 128 = 31, and
     * seed becomes 133 % 128 = 5, which is odd again.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 109;
        state = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release.ProgramClassCardSubcomponent.Factory create = create();
        int after = state + 23;
        seed = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release.ProgramClassCardSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.ProgramClassCardSubcomponentFactory factory = new AppComponent.ProgramClassCardSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // state is even, so next is odd and the throw is skipped, as in 110 + 49 = 159.
        int next = state + 49;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    ProgramClassCardProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
