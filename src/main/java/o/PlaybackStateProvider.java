/*
 * Hands out a new AppComponent.FeedItemUserInfoViewFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. get derives state from seed to
 * pick a branch, and both branches call create. Neither method writes seed, so it stays 1.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release;

import javax.inject.Provider;

class PlaybackStateProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    PlaybackStateProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release.Subcomponent.Factory factory;
        // With seed fixed at 1, state is (1 + 63) % 128 = 64, which is even, so the else branch
        // runs.
        state = (seed + 63) % 128;
        if (state % 2 != 0) {
            factory = create();
            int i = 92 / 0;
        } else {
            factory = create();
        }
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release.Subcomponent.Factory create() {
        AppComponent.FeedItemUserInfoViewFactory factory = new AppComponent.FeedItemUserInfoViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        // With seed fixed at 1, this sets state to 40 each time.
        state = (seed + 39) % 128;
        return factory;
    }
}
