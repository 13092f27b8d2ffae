/*
 * Hands out a new BrileTorSummaryBanner subcomponent factory, built from the root component and
 * host subcomponent reached through owner. get wraps createFactory between counter updates, and
 * both methods read and write two static counters shared across instances.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release;

import javax.inject.Provider;

class BrileTorSummaryBannerFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    final ComponentGraph.HostSubcomponentImpl owner;

    BrileTorSummaryBannerFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchSeed starts at 1 and stays odd: i is even, createFactory sets branchSeed to that
        // even value plus 71, and % 128 keeps it odd. So i is even here, next (odd + 99) is even
        // too, and neither throwing branch runs. First call: i 12, branchSeed 83, next 182,
        // branchState 54.
        int i = branchSeed + 11;
        branchState = i % 128;
        TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release.BrileTorSummaryBannerSubcomponent.Factory factory = createFactory();
        if (i % 2 != 0) {
            int trap = 52 / 0;
        }
        int next = branchSeed + 99;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release.BrileTorSummaryBannerSubcomponent.Factory createFactory() {
        ComponentGraph.BrileTorSummaryBannerSubcomponentFactory factory = new ComponentGraph.BrileTorSummaryBannerSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 71;
        branchSeed = i % 128;
        return factory;
    }
}
