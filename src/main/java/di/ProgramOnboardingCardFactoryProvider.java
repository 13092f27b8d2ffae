/*
 * Returns a new program-onboarding-card subcomponent factory, passing it the root component and
 * host subcomponent taken from owner. get calls createFactory, and both methods set a static
 * counter shared across instances.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramOnboardingCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class ProgramOnboardingCardFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Host subcomponent from which each factory's two constructor arguments are read.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    ProgramOnboardingCardFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is never written in this class and stays 1, so i is 120 here and 72 in
        // createFactory. Both are even, so the odd-only branches never run, and branchState ends
        // at 72.
        int i = branchSeed + 119;
        branchState = i % 128;
        TrainingProgramsInjectorsModule_ContributesProgramOnboardingCard$training_programs_platform_digital_release.ProgramOnboardingCardSubcomponent.Factory factory = createFactory();
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramOnboardingCard$training_programs_platform_digital_release.ProgramOnboardingCardSubcomponent.Factory createFactory() {
        ComponentGraph.ProgramOnboardingCardSubcomponentFactory factory = new ComponentGraph.ProgramOnboardingCardSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 71;
        branchState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
