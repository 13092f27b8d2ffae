/*
 * Supplies a new program hero subcomponent factory through get(), which calls create() to build it
 * from two values read off the wrapped component. The shared static counters step on each call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramHero$training_programs_platform_digital_release;

class ProgramHeroProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, seed = 0 + 21 = 21 and create() resets seed to 1. Then state = 1 + 69 =
     * 70, and because after is even the division by zero is skipped.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = state + 21;
        seed = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributesProgramHero$training_programs_platform_digital_release.ProgramHeroSubcomponent.Factory create = create();
        int after = seed + 69;
        state = after % 128;
        if (after % 2 != 0) {
            int crash = 98 / 0;
        }
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramHero$training_programs_platform_digital_release.ProgramHeroSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.ProgramHeroSubcomponentFactory factory = new AppComponent.ProgramHeroSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // state is always even, so next is odd and no throw occurs.
        int next = state + 1;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    ProgramHeroProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
