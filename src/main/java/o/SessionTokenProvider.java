/*
 * Hands out a new AppComponent.FeedItemHeaderViewFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. get sets state from seed to pick
 * a branch, calls create, and updates state again. create sets seed from state and chooses its
 * return by parity.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release;

import javax.inject.Provider;

class SessionTokenProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    SessionTokenProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        boolean z = false;
        state = (seed + 15) % 128;
        if (state % 2 != 0) {
            z = true;
        }
        UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release.Subcomponent.Factory factory;
        if (!z) {
            factory = create();
        } else {
            factory = create();
            int i = 89 / 0;
        }
        state = (seed + 65) % 128;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release.Subcomponent.Factory create() {
        AppComponent.FeedItemHeaderViewFactory factory = new AppComponent.FeedItemHeaderViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        // On a first call, seed is (16 + 19) % 128 = 35, which is odd, so this returns early; get
        // then sets state to (35 + 65) % 128 = 100.
        seed = (state + 19) % 128;
        if (seed % 2 != 0) {
            return factory;
        }
        int i = 71 / 0;
        return factory;
    }
}
