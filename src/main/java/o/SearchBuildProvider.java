/*
 * Provides a factory for the challenge consent modal fragment subcomponent through Provider.get().
 * get() calls createBuild(), which reads the app component and subcomponent from the owning
 * SubcomponentImpl and wraps them in a newly built factory. Two static counters, shared across
 * instances, move on each call and feed each other, but they have no bearing on the factory
 * returned.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeConsentModalFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchBuildProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Source of both factory arguments, assigned once at construction.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchBuildProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public ChallengeInjectorsModule_ContributeChallengeConsentModalFragment$challenges_platform_digital_release.ChallengeConsentModalFragmentSubcomponent.Factory createBuild() {
        DaggerAppComponent.ChallengeConsentModalFragmentSubcomponentFactory factory = new DaggerAppComponent.ChallengeConsentModalFragmentSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowState + 13;
        flowSeed = i % 128;
        int parity = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = flowSeed + 37;
        // Starting from flowSeed 1, flowState becomes 38. createBuild() then adds 13 and stores 51
        // into flowSeed.
        flowState = i % 128;
        int parity = i % 2;
        ChallengeInjectorsModule_ContributeChallengeConsentModalFragment$challenges_platform_digital_release.ChallengeConsentModalFragmentSubcomponent.Factory createBuild = createBuild();
        try {
            // Reads the flowState set above, not anything createBuild() wrote. 38 + 97 = 135,
            // which % 128 leaves 7 in flowSeed on the first call.
            int j = flowState + 97;
            flowSeed = j % 128;
            int parity2 = j % 2;
            return createBuild;
        } catch (Exception e) {
            throw e;
        }
    }
}
