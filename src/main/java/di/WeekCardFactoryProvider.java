/*
 * Builds a week-card subcomponent factory from the root component and host subcomponent reached
 * through owner each time get runs. get delegates to createFactory, and both methods set a static
 * counter shared across instances.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesWeekCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class WeekCardFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Host subcomponent that supplies every factory's arguments.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    WeekCardFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchState is never written in this class and stays 0, so i is 103 here and 59 in
        // createFactory. Both are odd, so the even-only branches never run, and branchSeed ends at
        // 59.
        int i = branchState + 103;
        branchSeed = i % 128;
        TrainingProgramsInjectorsModule_ContributesWeekCard$training_programs_platform_digital_release.WeekCardSubcomponent.Factory factory = createFactory();
        if (i % 2 == 0) {
            int trap = 7 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesWeekCard$training_programs_platform_digital_release.WeekCardSubcomponent.Factory createFactory() {
        ComponentGraph.WeekCardSubcomponentFactory factory = new ComponentGraph.WeekCardSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 59;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
