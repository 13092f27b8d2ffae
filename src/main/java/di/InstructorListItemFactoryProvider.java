/*
 * Produces a new instructor-list-item subcomponent factory from the root component and host
 * subcomponent reached through owner. get calls createFactory, and both methods step two static
 * counters shared by every instance.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesInstructorListItem$training_programs_platform_digital_release;

import javax.inject.Provider;

class InstructorListItemFactoryProvider implements Provider {
    // Branch counters shared by the methods below.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Host subcomponent supplying the root and host references for every factory built here.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    InstructorListItemFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // The counters feed no check in this class and do not change the returned factory. From
        // the start values, branchState becomes 90, then 20 in createFactory, and branchSeed ends
        // at 101.
        int i = branchSeed + 89;
        branchState = i % 128;
        TrainingProgramsInjectorsModule_ContributesInstructorListItem$training_programs_platform_digital_release.InstructorListItemSubcomponent.Factory factory = createFactory();
        int next = branchState + 81;
        branchSeed = next % 128;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesInstructorListItem$training_programs_platform_digital_release.InstructorListItemSubcomponent.Factory createFactory() {
        ComponentGraph.InstructorListItemSubcomponentFactory factory = new ComponentGraph.InstructorListItemSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 19;
        branchState = i % 128;
        return factory;
    }
}
