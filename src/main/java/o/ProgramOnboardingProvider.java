/*
 * Produces a ProgramOnboardingFragmentSubcomponent.Factory behind the raw Provider interface, so
 * callers receive it as Object. get() obtains it from create(), which feeds two values drawn from
 * the stored SubcomponentImpl into a new
 * DaggerAppComponent.ProgramOnboardingFragmentSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class ProgramOnboardingProvider implements Provider {
    /**
     * Captured at construction and read by create() on every call.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * Shared static counters written as sums modulo 128; from 1 and 0, the first get() sets guardA
     * to 51, which is odd, so it goes on to the create() whose result it returns, that create()
     * sets guardB to 118, and get() ends by setting guardB to 32.
     */
    private static int guardA = 1;
    private static int guardB;

    ProgramOnboardingProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardB + 51;
        guardA = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release.ProgramOnboardingFragmentSubcomponent.Factory factory = create();
        int i2 = guardA + 109;
        guardB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 64 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release.ProgramOnboardingFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // A distinct factory is built each time; no instance is kept.
        DaggerAppComponent.ProgramOnboardingFragmentSubcomponentFactory factory = new DaggerAppComponent.ProgramOnboardingFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardA + 67;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
