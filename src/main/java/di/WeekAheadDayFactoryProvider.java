/*
 * Creates a week-ahead-day subcomponent factory on each get from the root component and host
 * subcomponent that owner exposes. get delegates to createFactory, and both methods update static
 * counters shared by every instance.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesWeekAheadDay$training_programs_platform_digital_release;

import javax.inject.Provider;

class WeekAheadDayFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Host subcomponent passed to the static accessors that supply the factory's arguments.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    WeekAheadDayFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchState is never written in this class and stays 0, so createFactory's i is 9 and
        // next below is 91. Both are odd, so the even-only null dereferences are skipped, and
        // branchSeed ends at 91.
        int i = branchState + 65;
        branchSeed = i % 128;
        TrainingProgramsInjectorsModule_ContributesWeekAheadDay$training_programs_platform_digital_release.WeekAheadDaySubcomponent.Factory factory = createFactory();
        int next = branchState + 91;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesWeekAheadDay$training_programs_platform_digital_release.WeekAheadDaySubcomponent.Factory createFactory() {
        ComponentGraph.WeekAheadDaySubcomponentFactory factory = new ComponentGraph.WeekAheadDaySubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 9;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }
}
