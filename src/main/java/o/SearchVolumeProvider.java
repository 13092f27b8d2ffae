/*
 * Provides a factory for the community progress label subcomponent. createVolume() builds it from
 * the app component and subcomponent read off the owning SubcomponentImpl. get() sets flowState
 * from flowSeed, picks a path by parity, and calls createVolume(), which then sets flowSeed from
 * flowState. The two static counters are shared by all instances and stay in 0..127.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeCommunityProgressLabel$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchVolumeProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Owner whose app component and subcomponent go into each factory. It never changes after
     * construction.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchVolumeProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    public ChallengeInjectorsModule_ContributeCommunityProgressLabel$challenges_platform_digital_release.CommunityProgressLabelSubcomponent.Factory createVolume() {
        // Each call constructs a separate factory instance.
        DaggerAppComponent.CommunityProgressLabelSubcomponentFactory factory = new DaggerAppComponent.CommunityProgressLabelSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowState + 15;
        // Reads the flowState that get() wrote. First call: 34 + 15 = 49, stored in flowSeed.
        flowSeed = i % 128;
        if (i % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = flowSeed + 33;
        // From the initial flowSeed 1, flowState becomes 34. The next get() starts from 49 and
        // gives 82.
        flowState = i % 128;
        ChallengeInjectorsModule_ContributeCommunityProgressLabel$challenges_platform_digital_release.CommunityProgressLabelSubcomponent.Factory createVolume;
        if (i % 2 == 0) {
            createVolume = createVolume();
        } else {
            try {
                createVolume = createVolume();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return createVolume;
    }
}
