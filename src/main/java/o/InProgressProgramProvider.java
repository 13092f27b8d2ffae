/*
 * Provides an InProgressProgramFragmentSubcomponent.Factory through the raw Provider interface.
 * get() hands off to create(), which reads two values from the SubcomponentImpl captured in the
 * constructor and constructs a fresh
 * DaggerAppComponent.InProgressProgramFragmentSubcomponentFactory from them.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class InProgressProgramProvider implements Provider {
    /**
     * guardB is never assigned here and stays 1, while guardD takes sums modulo 128: 54 during
     * get(), then 74 inside create().
     */
    private static int guardB = 1;
    private static int guardD;
    /**
     * Final and set only by the constructor, so one provider always builds from the same
     * subcomponent.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;

    InProgressProgramProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardB + 53;
        guardD = i1 % 128;
        int i2 = i1 % 2;
        TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release.InProgressProgramFragmentSubcomponent.Factory factory = create();
        if (i2 != 0) {
            int i3 = 86 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release.InProgressProgramFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // Created per call; repeated get() calls return distinct factory instances.
        DaggerAppComponent.InProgressProgramFragmentSubcomponentFactory factory = new DaggerAppComponent.InProgressProgramFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardB + 73;
        guardD = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
