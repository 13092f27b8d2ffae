/*
 * Supplies a ProgramsFragmentSubcomponent.Factory through the raw Provider interface. get() simply
 * returns what create() builds: a new DaggerAppComponent.ProgramsFragmentSubcomponentFactory made
 * from two values read off the SubcomponentImpl passed to the constructor.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class ProgramsFragmentProvider implements Provider {
    /**
     * Holds the subcomponent for the provider's lifetime; it is the only input create() uses.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * guardE is only read here and stays 1, so guardD becomes 108 in get() and then 62 in
     * create(), both sums taken modulo 128.
     */
    private static int guardD;
    private static int guardE = 1;

    ProgramsFragmentProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardE + 107;
        guardD = i1 % 128;
        int i2 = i1 % 2;
        TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release.ProgramsFragmentSubcomponent.Factory factory = create();
        if (i2 != 0) {
            int i3 = 83 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release.ProgramsFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // Constructed on every call, so each get() returns a separate factory.
        DaggerAppComponent.ProgramsFragmentSubcomponentFactory factory = new DaggerAppComponent.ProgramsFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardE + 61;
        guardD = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 80 / 0;
        }
        return factory;
    }
}
