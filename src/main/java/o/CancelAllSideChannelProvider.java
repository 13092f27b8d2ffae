/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.CompletedProgramsFragmentSubcomponentFactory built from the app component
 * and the parent and own subcomponents of the enclosing ProgramsLandingFragmentSubcomponentImpl.
 * get delegates to createSideChannel. The two methods take turns on two static counters: get sets
 * flowState from flowSeed, and createSideChannel sets flowSeed from flowState.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule_ContributeCompletedProgramsFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

final class CancelAllSideChannelProvider implements Provider<ProgramsLandingFragmentModule_ContributeCompletedProgramsFragment$training_programs_platform_digital_release.CompletedProgramsFragmentSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0 and only ever receives even values below 128, because get adds the odd 107 to an
     * odd flowSeed.
     */
    private static int flowState;
    final GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl parent;

    CancelAllSideChannelProvider(GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public ProgramsLandingFragmentModule_ContributeCompletedProgramsFragment$training_programs_platform_digital_release.CompletedProgramsFragmentSubcomponent.Factory get() {
        ProgramsLandingFragmentModule_ContributeCompletedProgramsFragment$training_programs_platform_digital_release.CompletedProgramsFragmentSubcomponent.Factory cancelAllSideChannel = null;
        // flowSeed is odd here, so i is even and the else branch runs; on the first call 1 + 107 =
        // 108, so flowState becomes 108.
        int i = flowSeed + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            cancelAllSideChannel = createSideChannel();
            int length = objArr.length;
        } else {
            cancelAllSideChannel = createSideChannel();
        }
        return cancelAllSideChannel;
    }

    /**
     * Builds a fresh factory on every call, with no caching. flowState is even, so i is odd (108 +
     * 59 = 167, so flowSeed is 39), flowSeed stays odd and the last return is reached.
     */
    public ProgramsLandingFragmentModule_ContributeCompletedProgramsFragment$training_programs_platform_digital_release.CompletedProgramsFragmentSubcomponent.Factory createSideChannel() {
        GeneratedAppComponent.CompletedProgramsFragmentSubcomponentFactory factory = new GeneratedAppComponent.CompletedProgramsFragmentSubcomponentFactory(GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowState + 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 21 / 0;
            return factory;
        }
        return factory;
    }
}
