/*
 * Hands out a new AppComponent.ChannelHolder, typed as the feed item high-five view subcomponent
 * factory, through the javax.inject Provider interface. get sets state from seed, calls create,
 * and then updates seed again. create builds the holder from the stored
 * AppComponent.SubcomponentImpl and sets seed from state, so both methods read and write the same
 * two static counters.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release;

import javax.inject.Provider;

class ChannelProvider2 implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int state;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl owner;

    ChannelProvider2(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        // On a first call, state is (1 + 105) % 128 = 106; create then sets seed to (106 + 25) %
        // 128 = 3, which is odd, so create returns early.
        state = (seed + 105) % 128;
        UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release.Subcomponent.Factory factory = create();
        // Continuing the first call, seed becomes (106 + 7) % 128 = 113.
        seed = (state + 7) % 128;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release.Subcomponent.Factory create() {
        AppComponent.ChannelHolder channelholder = new AppComponent.ChannelHolder(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        seed = (state + 25) % 128;
        if (seed % 2 != 0) {
            return channelholder;
        }
        int i = 60 / 0;
        return channelholder;
    }
}
