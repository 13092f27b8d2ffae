/*
 * Hands out a ProgressReportFragmentSubcomponent.Factory via the raw Provider interface, typed as
 * Object to callers. get() takes the factory from create(), which reads two values from the stored
 * SubcomponentImpl and wraps them in a new
 * DaggerAppComponent.ProgressReportFragmentSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class ProgressReportProvider implements Provider {
    /**
     * Shared static counters holding sums modulo 128; from 0 and 1, get() first sets guardC to 3,
     * which is odd, so the call reaches the create() whose result is returned, create() then sets
     * guardB to 94, and get() sets guardC to 53.
     */
    private static int guardB;
    private static int guardC = 1;
    /**
     * Assigned once in the constructor; the source of both factory arguments.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;

    ProgressReportProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardB + 3;
        guardC = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release.ProgressReportFragmentSubcomponent.Factory factory = create();
        int i2 = guardB + 87;
        guardC = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release.ProgressReportFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // Nothing is cached: every call makes a new factory instance.
        DaggerAppComponent.ProgressReportFragmentSubcomponentFactory factory = new DaggerAppComponent.ProgressReportFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardC + 91;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
