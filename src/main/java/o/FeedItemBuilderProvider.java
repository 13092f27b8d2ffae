/*
 * Provides the feed item view subcomponent factory through the raw Provider interface: get()
 * delegates to createBuilder(), which constructs a new factory from two values read off the held
 * subcomponent. The two static counters are shared by both methods and all instances, and each
 * method reads what the other last wrote.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed item view. */
class FeedItemBuilderProvider implements Provider {
    /**
     * Static, so one value is shared by every instance; each write takes a non-negative sum modulo
     * 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedItemBuilderProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: counter 1 gives i = 72, so lastValue becomes 72 before createBuilder()
        // runs.
        i = counter + 71;
        lastValue = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory feedItemBuilder = createBuilder();
        // Reads counter after createBuilder() has rewritten it; continuing the trace, counter is
        // 37 here, so lastValue ends as 104.
        int i2 = counter + 67;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return feedItemBuilder;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory createBuilder() {
        int i = 2 % 2;
        // Arguments come from the held subcomponent through access$50700 and accessComponent, in
        // that order.
        UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory factory = new InjectionComponent.FeedItemViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // Uses the lastValue set by get(): 72 + 93 = 165, so counter becomes 165 % 128 = 37.
        int i2 = lastValue + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
