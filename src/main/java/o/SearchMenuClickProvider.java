/*
 * Supplies factories for the leave challenge CTA item subcomponent. Each one is built by
 * createListener() from the owning SubcomponentImpl's app component and subcomponent. get()
 * updates flowState from flowSeed and calls createListener(), which in turn updates flowSeed from
 * flowState. The two static counters are shared across instances and stay in 0..127.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeLeaveChallengeCTAItem$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchMenuClickProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Owner whose app component and subcomponent go into every factory. It is fixed after
     * construction.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchMenuClickProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public ChallengeInjectorsModule_ContributeLeaveChallengeCTAItem$challenges_platform_digital_release.LeaveChallengeCTAItemSubcomponent.Factory createListener() {
        // Built fresh per call, before any counter work.
        DaggerAppComponent.LeaveChallengeCTAItemSubcomponentFactory factory = new DaggerAppComponent.LeaveChallengeCTAItemSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        try {
            // Depends on the flowState that get() just wrote. On the first call 92 + 53 = 145, so
            // flowSeed becomes 17.
            int i = flowState + 53;
            flowSeed = i % 128;
            int parity = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = flowSeed + 91;
        // flowSeed starts at 1, so the first call stores 92 into flowState.
        flowState = i % 128;
        ChallengeInjectorsModule_ContributeLeaveChallengeCTAItem$challenges_platform_digital_release.LeaveChallengeCTAItemSubcomponent.Factory createListener;
        if (i % 2 != 0) {
            createListener = createListener();
            try {
                int trap = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            createListener = createListener();
        }
        return createListener;
    }
}
