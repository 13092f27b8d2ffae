/*
 * Returns a new class-indicator subcomponent factory, made from the root component and host
 * subcomponent that owner exposes. get calls createFactory, and both methods set a static counter
 * that every instance shares.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release;

import javax.inject.Provider;

class ClassIndicatorFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Host subcomponent passed to the static accessors that produce the factory's arguments.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    ClassIndicatorFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchState is never written in this class and stays 0, so i is 7 here and 69 in
        // createFactory. Both are odd, so the even-only null dereferences never run, and
        // branchSeed ends at 69.
        int i = branchState + 7;
        branchSeed = i % 128;
        TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release.ClassIndicatorSubcomponent.Factory factory = createFactory();
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release.ClassIndicatorSubcomponent.Factory createFactory() {
        ComponentGraph.ClassIndicatorSubcomponentFactory factory = new ComponentGraph.ClassIndicatorSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 69;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
