/*
 * Provides the feed item user info view subcomponent factory: get() calls createView(), which
 * constructs a new factory from two values of the held SubcomponentImpl, and returns it unchanged.
 * Both methods write lastValue from the shared static counter, which nothing in this class
 * assigns, so counter keeps its initial 1.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed item user info view. */
class FeedItemUserInfoViewProvider implements Provider {
    /**
     * Only read in this class, never assigned, so it stays 1 for every instance.
     */
    private static int counter = 1;
    /**
     * Written by both methods; since counter stays 1, get() always stores 8 and createView()
     * always stores 22.
     */
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedItemUserInfoViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // 1 + 7 = 8, so lastValue is 8 and i ends as 8 % 2 = 0.
        i = counter + 7;
        lastValue = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release.FeedItemUserInfoViewSubcomponent.Factory userInfoViewFactory = createView();
        if (i != 0) {
            int i2 = 55 / 0;
        }
        return userInfoViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release.FeedItemUserInfoViewSubcomponent.Factory createView() {
        int i = 2 % 2;
        // Argument order is the access$50700 value, then the accessComponent value, both taken
        // from the held subcomponent.
        UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release.FeedItemUserInfoViewSubcomponent.Factory factory = new InjectionComponent.FeedItemUserInfoViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // Replaces the lastValue get() just stored: 1 + 21 = 22.
        int i2 = counter + 21;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
