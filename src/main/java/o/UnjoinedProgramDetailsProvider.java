/*
 * Supplies an UnjoinedProgramDetailsFragmentSubcomponent.Factory through the raw Provider
 * interface, typed as Object for callers. get() delegates to create(), which constructs a new
 * DaggerAppComponent.UnjoinedProgramDetailsFragmentSubcomponentFactory from two values taken out
 * of the stored SubcomponentImpl.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class UnjoinedProgramDetailsProvider implements Provider {
    /**
     * Fixed at construction; create() reads it each time it builds a factory.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * Static and shared across instances, each write a sum modulo 128: from 1 and 0, get() sets
     * guardB to 16, create() sets guardA to 37, and get() then sets guardA to 67.
     */
    private static int guardA = 1;
    private static int guardB;

    UnjoinedProgramDetailsProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardA + 15;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release.UnjoinedProgramDetailsFragmentSubcomponent.Factory factory = create();
        int i3 = guardB + 51;
        guardA = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release.UnjoinedProgramDetailsFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // A new factory per call, so two get() calls never share an instance.
        DaggerAppComponent.UnjoinedProgramDetailsFragmentSubcomponentFactory factory = new DaggerAppComponent.UnjoinedProgramDetailsFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardB + 21;
        guardA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
