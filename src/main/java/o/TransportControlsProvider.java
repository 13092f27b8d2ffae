/*
 * Supplies a new completed challenges fragment subcomponent factory on each get() call, built by
 * createBase() from the component and subcomponent the owning AppComponent.SubcomponentImpl
 * exposes. Neither method branches, so get() always returns what createBase() built.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeCompletedChallengesFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class TransportControlsProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int state;
    private static int sequence = 1;
    /**
     * Owning subcomponent; createBase() reads it each call to fetch the component and subcomponent
     * for the new factory.
     */
    final AppComponent.SubcomponentImpl owner;

    TransportControlsProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = state + 25;
        sequence = i % 128;
        ChallengeInjectorsModule_ContributeCompletedChallengesFragment$challenges_platform_digital_release.Subcomponent.Factory createBase = createBase();
        i = state + 55;
        sequence = i % 128;
        return createBase;
    }

    public ChallengeInjectorsModule_ContributeCompletedChallengesFragment$challenges_platform_digital_release.Subcomponent.Factory createBase() {
        // Constructed afresh on every call, so callers never share a factory instance through this
        // provider.
        ChallengeInjectorsModule_ContributeCompletedChallengesFragment$challenges_platform_digital_release.Subcomponent.Factory base = new AppComponent.CompletedChallengesFragmentFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = state + 91;
        sequence = i % 128;
        return base;
    }
}
