/*
 * Provides the feed workout class view subcomponent factory: get() calls createProperties(), which
 * builds a new factory from two values read off the held subcomponent, and returns it as Object.
 * The shared static counters pass between the methods: get() sets counter, createProperties()
 * overwrites it from lastValue, and get() then derives lastValue from that newer counter.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed workout class view. */
class FeedWorkoutClassViewProvider implements Provider {
    /**
     * Static and shared by all instances; each write is a non-negative sum modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedWorkoutClassViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: lastValue 0 plus 71 sets counter to 71.
        i = lastValue + 71;
        counter = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory feedWorkoutClassViewFactory = createProperties();
        // Reads the counter createProperties() wrote, not the one set above; in the trace 59 + 79
        // = 138, so lastValue ends as 10.
        int i2 = counter + 79;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return feedWorkoutClassViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory createProperties() {
        int i = 2 % 2;
        // A new factory each call, built from the access$50700 value and then the accessComponent
        // value.
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory factory = new InjectionComponent.FeedWorkoutClassViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // lastValue is still 0 in the trace, so counter is replaced by 59.
        int i2 = lastValue + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
