/*
 * Hands out a new AppComponent.EmptyFeedViewFactory through the javax.inject Provider interface,
 * built from the stored AppComponent.SubcomponentImpl. get sets state from seed before and after
 * calling create. create sets seed from state and chooses its return on that value's parity.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release;

import javax.inject.Provider;

class RccStateProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    RccStateProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        // On a first call, state is (1 + 59) % 128 = 60; create sets seed to (60 + 123) % 128 =
        // 55, which is odd, so it returns early.
        state = (seed + 59) % 128;
        UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release.Subcomponent.Factory factory = create();
        // Continuing the first call, state becomes (55 + 117) % 128 = 44.
        state = (seed + 117) % 128;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release.Subcomponent.Factory create() {
        AppComponent.EmptyFeedViewFactory factory = new AppComponent.EmptyFeedViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        seed = (state + 123) % 128;
        if (seed % 2 != 0) {
            return factory;
        }
        Object[] obj = null;
        int length = obj.length;
        return factory;
    }
}
