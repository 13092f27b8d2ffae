/*
 * Hands out a new AppComponent.FeedWorkoutContainerViewFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. get calls create, and create
 * builds the factory from the holder's rootOf and selfOf results. Two static counters are shared
 * by every instance and stepped modulo 128 on each call, so both stay in 0..127.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release;

import javax.inject.Provider;

class BufferedPositionProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    /**
     * Holder whose rootOf and selfOf results are passed into each factory that create builds.
     */
    final AppComponent.SubcomponentImpl owner;

    BufferedPositionProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        // On a first call, state becomes (1 + 67) % 128 = 68; create then sets seed to (68 + 33) %
        // 128 = 101, which is odd, so create returns at its last line.
        state = (seed + 67) % 128;
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release.Subcomponent.Factory factory = create();
        // Continuing the first call, seed becomes (68 + 115) % 128 = 55 before the factory is
        // returned.
        seed = (state + 115) % 128;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release.Subcomponent.Factory create() {
        AppComponent.FeedWorkoutContainerViewFactory factory = new AppComponent.FeedWorkoutContainerViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        seed = (state + 33) % 128;
        if (seed % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
