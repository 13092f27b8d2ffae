/*
 * Provides the feed item header view subcomponent factory: get() calls createFactory(), which
 * builds a new factory from two values read off the held SubcomponentImpl, and returns it as
 * Object. Both methods write the shared static counters, each reading the value the other last
 * stored, so their results depend on call order across all instances.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed item header view. */
class FeedItemHeaderViewProvider implements Provider {
    /**
     * Shared by every instance; its values stay between 0 and 127 because each write is a
     * non-negative sum modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedItemHeaderViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On the first call lastValue is 0, so counter becomes 45.
        i = lastValue + 45;
        counter = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release.FeedItemHeaderViewSubcomponent.Factory headerViewFactory = createFactory();
        // createFactory() has by now set lastValue; in the first call trace it is 100, giving 149
        // and a counter of 21.
        int i2 = lastValue + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return headerViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release.FeedItemHeaderViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // No caching: a new factory is constructed each time, from the access$50700 value and then
        // the accessComponent value.
        UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release.FeedItemHeaderViewSubcomponent.Factory factory = new InjectionComponent.FeedItemHeaderViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // Reads the counter of 45 that get() just stored, so lastValue becomes 100.
        int i2 = counter + 55;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 92 / 0;
        }
        return factory;
    }
}
