/*
 * Supplies factories for the friends card subcomponent through Provider.get(). createListener()
 * builds each factory from the owning SubcomponentImpl's app component and subcomponent. get()
 * first sets flowSeed from flowState and calls createListener(), which sets flowState from
 * flowSeed. get() then sets flowState again from flowSeed, so the last write wins.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeFriendsCard$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchTrimListenerProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Owner for both factory arguments, set once in the constructor.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchTrimListenerProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    public ChallengeInjectorsModule_ContributeFriendsCard$challenges_platform_digital_release.FriendsCardSubcomponent.Factory createListener() {
        // Constructed anew each time the method runs.
        DaggerAppComponent.FriendsCardSubcomponentFactory factory = new DaggerAppComponent.FriendsCardSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        try {
            int i = flowSeed + 1;
            // Uses the flowSeed that get() just wrote. On the first call 57 + 1 stores 58.
            flowState = i % 128;
            int parity = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = flowState + 57;
        // flowState starts at 0, so the first call stores 57 in flowSeed.
        flowSeed = i % 128;
        ChallengeInjectorsModule_ContributeFriendsCard$challenges_platform_digital_release.FriendsCardSubcomponent.Factory createListener;
        if (i % 2 == 0) {
            createListener = createListener();
            try {
                int trap = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            createListener = createListener();
        }
        int j = flowSeed + 93;
        // Overwrites the 58 from createListener(): 57 + 93 = 150, and % 128 leaves 22.
        flowState = j % 128;
        int parity = j % 2;
        return createListener;
    }
}
