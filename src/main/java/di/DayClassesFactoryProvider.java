/*
 * Builds a day-classes subcomponent factory from the owning host subcomponent and its root
 * component each time get is called. get delegates to createFactory, then updates static counters
 * shared across instances.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesDayClasses$training_programs_platform_digital_release;

import javax.inject.Provider;

class DayClassesFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchState;
    private static int branchSeed = 1;
    final ComponentGraph.HostSubcomponentImpl owner;

    DayClassesFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // Calls made one at a time keep branchSeed odd: createFactory sets branchState to
        // branchSeed + 85, which is even, so next (even + 31) is odd and the null dereference is
        // skipped. First call: branchState 28, then 86, and branchSeed 117.
        int i = branchSeed + 27;
        branchState = i % 128;
        TrainingProgramsInjectorsModule_ContributesDayClasses$training_programs_platform_digital_release.DayClassesSubcomponent.Factory factory = createFactory();
        int next = branchState + 31;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesDayClasses$training_programs_platform_digital_release.DayClassesSubcomponent.Factory createFactory() {
        ComponentGraph.DayClassesSubcomponentFactory factory = new ComponentGraph.DayClassesSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 85;
        branchState = i % 128;
        return factory;
    }
}
