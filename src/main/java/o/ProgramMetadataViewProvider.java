/*
 * Supplies a new program metadata view subcomponent factory. get() calls create(), which builds it
 * from two values of the wrapped component, while static counters shared by all instances advance.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release;

class ProgramMetadataViewProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * state stays even, so seed is odd and after is even, and the division is skipped. On the
     * first call, seed is 115, after is 115 + 117 = 232, and state becomes 104.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = state + 115;
        seed = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release.ProgramMetadataViewSubcomponent.Factory create = create();
        int after = seed + 117;
        state = after % 128;
        if (after % 2 != 0) {
            int crash = 78 / 0;
        }
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release.ProgramMetadataViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.ProgramMetadataViewSubcomponentFactory factory = new AppComponent.ProgramMetadataViewSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // get() overwrites this state right after create() returns. The first call gives 126.
        int next = seed + 11;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }

    ProgramMetadataViewProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
