/*
 * Hands out factories for the completed challenge card subcomponent. createControls() builds each
 * one from the app component and subcomponent exposed by the owning SubcomponentImpl. get()
 * chooses between two call paths with a labeled block, based on counter parity, and then advances
 * the counters once more. The counters are static and shared, and createControls() writes flowSeed
 * between get()'s two updates.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeCompletedChallengeCard$challenges_platform_digital_release;

import javax.inject.Provider;

class SearchTransportProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Owner supplying both factory arguments, fixed at construction.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchTransportProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    public ChallengeInjectorsModule_ContributeCompletedChallengeCard$challenges_platform_digital_release.CompletedChallengeCardSubcomponent.Factory createControls() {
        // A new factory is made per call, before any counter update.
        DaggerAppComponent.CompletedChallengeCardSubcomponentFactory factory = new DaggerAppComponent.CompletedChallengeCardSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowState + 85;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            try {
                int trap = 98 / 0;
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    @Override
    public Object get() {
        int seed;
        try {
            // flowSeed is copied to a local first, so i and next both come from the value read
            // before any update.
            seed = flowSeed;
        } catch (Exception e) {
            throw e;
        }
        int i = seed + 57;
        int next = i % 128;
        ChallengeInjectorsModule_ContributeCompletedChallengeCard$challenges_platform_digital_release.CompletedChallengeCardSubcomponent.Factory createControls;
        chosen: {
            try {
                // flowState is assigned before the parity test, so it changes on either path.
                flowState = next;
                if (i % 2 == 0) {
                    // break chosen leaves the labeled block and resumes at the second counter
                    // update.
                    createControls = createControls();
                    break chosen;
                }
            } catch (Exception e) {
                throw e;
            }
            createControls = createControls();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // First call traced: flowState becomes 58, createControls() sets flowSeed to 15, and here
        // 15 + 29 = 44 goes into flowState.
        int j = flowSeed + 29;
        flowState = j % 128;
        if (j % 2 != 0) {
            try {
                int trap = 65 / 0;
                return createControls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createControls;
    }
}
