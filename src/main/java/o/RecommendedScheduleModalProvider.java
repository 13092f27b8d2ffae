/*
 * Supplies a RecommendedScheduleModalFragmentSubcomponent.Factory through the raw Provider
 * interface, so get() returns it as Object. get() relies on create(), which passes two values read
 * from the stored SubcomponentImpl into a new
 * DaggerAppComponent.RecommendedScheduleModalFragmentSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesRecommendedScheduleModalFragment$training_programs_platform_digital_release;
import javax.inject.Provider;

class RecommendedScheduleModalProvider implements Provider {
    /**
     * Set only by the constructor and the sole input for building the factory.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * guardD is only read in this class and keeps its initial 1, so guardE, a sum modulo 128,
     * becomes 94 in get() and then 88 in create().
     */
    private static int guardD = 1;
    private static int guardE;

    RecommendedScheduleModalProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardD + 93;
        guardE = i1 % 128;
        int i2 = i1 % 2;
        TrainingProgramsInjectorsModule_ContributesRecommendedScheduleModalFragment$training_programs_platform_digital_release.RecommendedScheduleModalFragmentSubcomponent.Factory factory = create();
        if (i2 != 0) {
            int i3 = 83 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesRecommendedScheduleModalFragment$training_programs_platform_digital_release.RecommendedScheduleModalFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // Every call constructs a fresh factory; successive get() results are distinct objects.
        DaggerAppComponent.RecommendedScheduleModalFragmentSubcomponentFactory factory = new DaggerAppComponent.RecommendedScheduleModalFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardD + 87;
        guardE = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
