/*
 * Gives out factories for the friend participant item subcomponent via Provider.get().
 * createListener() builds each factory from the app component and subcomponent looked up on the
 * owning SubcomponentImpl. get() brackets that call with updates to two shared static counters,
 * and createListener() writes flowState between them.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeFriendParticipantItem$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchNewIntentProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Single source of the factory arguments, assigned in the constructor.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchNewIntentProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public ChallengeInjectorsModule_ContributeFriendParticipantItem$challenges_platform_digital_release.FriendParticipantItemSubcomponent.Factory createListener() {
        // A new factory is constructed whenever this method runs.
        DaggerAppComponent.FriendParticipantItemSubcomponentFactory factory = new DaggerAppComponent.FriendParticipantItemSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowSeed + 51;
        // Reads flowSeed, not the flowState that get() just set. From the initial 1 this gives 52.
        flowState = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = flowSeed + 11;
        flowState = i % 128;
        int parity = i % 2;
        ChallengeInjectorsModule_ContributeFriendParticipantItem$challenges_platform_digital_release.FriendParticipantItemSubcomponent.Factory createListener = createListener();
        // Picks up the 52 that createListener() wrote, so flowSeed becomes 69 after the first
        // call.
        int j = flowState + 17;
        flowSeed = j % 128;
        int parity2 = j % 2;
        return createListener;
    }
}
