/*
 * Hands out a new AppComponent.WearOSLandingFragmentFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. get sets state from seed, calls
 * create, and then sets state again before returning. create sets seed from state, so each call
 * feeds the next through the two shared static counters.
 */
package o;

import com.calmevan.wearos.landing.dagger.WearOSInjectorsModule_ContributeWearOSLandingFragment$wear_os_callisto_landing_release;

import javax.inject.Provider;

class ListenerProvider2 implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int state;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl owner;

    ListenerProvider2(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        // On a first call, state is (1 + 67) % 128 = 68; create then sets seed to (68 + 73) % 128
        // = 13, which is odd, so create returns at its last line.
        state = (seed + 67) % 128;
        WearOSInjectorsModule_ContributeWearOSLandingFragment$wear_os_callisto_landing_release.Subcomponent.Factory factory = create();
        state = (seed + 73) % 128;
        if (!(state % 2 != 0)) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public WearOSInjectorsModule_ContributeWearOSLandingFragment$wear_os_callisto_landing_release.Subcomponent.Factory create() {
        AppComponent.WearOSLandingFragmentFactory factory = new AppComponent.WearOSLandingFragmentFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        seed = (state + 73) % 128;
        if (seed % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
