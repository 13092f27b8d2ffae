/*
 * Hands out a new week-ahead recommended-schedule subcomponent factory, built from the owning host
 * subcomponent and its root component. get wraps createFactory between two counter updates, and
 * both methods work on static counters that every instance shares.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesWeekAheadRecommendedSchedule$training_programs_platform_digital_release;

import javax.inject.Provider;

class WeekAheadRecommendedScheduleFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchState;
    private static int branchSeed = 1;
    final ComponentGraph.HostSubcomponentImpl owner;

    WeekAheadRecommendedScheduleFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchSeed starts at 1 and stays odd. i (branchSeed + 9) is even, and createFactory sets
        // branchState to branchSeed + 27, also even. next (even + 125) is then odd, so both
        // division branches are skipped. First call: i 10, branchState 28, next 153, branchSeed
        // 25.
        int i = branchSeed + 9;
        branchState = i % 128;
        TrainingProgramsInjectorsModule_ContributesWeekAheadRecommendedSchedule$training_programs_platform_digital_release.WeekAheadRecommendedScheduleSubcomponent.Factory factory = createFactory();
        if (i % 2 != 0) {
            int trap = 42 / 0;
        }
        int next = branchState + 125;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 46 / 0;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesWeekAheadRecommendedSchedule$training_programs_platform_digital_release.WeekAheadRecommendedScheduleSubcomponent.Factory createFactory() {
        ComponentGraph.WeekAheadRecommendedScheduleSubcomponentFactory factory = new ComponentGraph.WeekAheadRecommendedScheduleSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 27;
        branchState = i % 128;
        return factory;
    }
}
