/*
 * Supplies a new locked-week-card subcomponent factory built from the owning host subcomponent and
 * its root component. get delegates to createFactory, and both methods read and write static
 * counters that every instance shares.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesLockedWeekCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class LockedWeekCardFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    final ComponentGraph.HostSubcomponentImpl owner;

    LockedWeekCardFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchState starts at 0 and stays even. createFactory's i (branchState + 99) is
        // therefore odd, so its even-only dereference is skipped and branchSeed is odd. next (odd
        // + 99) is then even, so the odd-only branch below is skipped too. First call: branchSeed
        // 29, then 99, next 198, branchState 70.
        int i = branchState + 29;
        branchSeed = i % 128;
        TrainingProgramsInjectorsModule_ContributesLockedWeekCard$training_programs_platform_digital_release.LockedWeekCardSubcomponent.Factory factory = createFactory();
        int next = branchSeed + 99;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesLockedWeekCard$training_programs_platform_digital_release.LockedWeekCardSubcomponent.Factory createFactory() {
        ComponentGraph.LockedWeekCardSubcomponentFactory factory = new ComponentGraph.LockedWeekCardSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 99;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
