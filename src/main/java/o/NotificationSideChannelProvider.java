/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.BrowseProgramsFragmentSubcomponentFactory built from the app, parent and
 * own subcomponents of the enclosing ProgramsLandingFragmentSubcomponentImpl. get calls
 * createChannel once and returns its result. get writes flowSeed twice, once before and once after
 * that call, and createChannel writes flowState in between. Odd constants keep flowSeed odd and
 * flowState even.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

final class NotificationSideChannelProvider implements Provider<ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release.BrowseProgramsFragmentSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0; only createChannel writes it, as the odd flowSeed plus 9.
     */
    private static int flowState;
    /**
     * Supplies the three accessor results used as factory constructor arguments.
     */
    final GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl parent;

    NotificationSideChannelProvider(GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release.BrowseProgramsFragmentSubcomponent.Factory get() {
        // On the first call 0 + 121 = 121, so flowSeed becomes 121.
        int i = flowState + 121;
        flowSeed = i % 128;
        int i1 = i % 2;
        ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release.BrowseProgramsFragmentSubcomponent.Factory s = createChannel();
        // Reads the flowState that createChannel just set (121 + 9 = 130, so 2). Then 2 + 47 = 49
        // is odd, so the conditional block is skipped.
        int i2 = flowState + 47;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 27 / 0;
        }
        return s;
    }

    /**
     * Builds a new factory on every call.
     */
    public ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release.BrowseProgramsFragmentSubcomponent.Factory createChannel() {
        GeneratedAppComponent.BrowseProgramsFragmentSubcomponentFactory factory = new GeneratedAppComponent.BrowseProgramsFragmentSubcomponentFactory(GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.ProgramsLandingFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 9;
        flowState = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
