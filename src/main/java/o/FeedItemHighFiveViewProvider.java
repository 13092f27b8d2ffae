/*
 * Provides the feed item high five view subcomponent factory, built by createView() from two
 * values read off the held subcomponent and handed back by get() as Object. Both methods update a
 * pair of static counters that all instances share; get() sets counter before calling
 * createView(), which reads it, and afterwards get() sets lastValue from the counter again.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed item high five view. */
class FeedItemHighFiveViewProvider implements Provider {
    /**
     * Static and shared; all writes are non-negative sums reduced modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedItemHighFiveViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: lastValue 0 plus 71 gives counter 71.
        int i2 = lastValue + 71;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            createView();
            ((Object) null).hashCode();
            throw null;
        }
        UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release.FeedItemHighFiveViewSubcomponent.Factory highFiveViewFactory = createView();
        // Overwrites the lastValue createView() just set; in the trace 71 + 77 = 148, so lastValue
        // ends as 20.
        int i4 = counter + 77;
        lastValue = i4 % 128;
        int i5 = i4 % 2;
        return highFiveViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release.FeedItemHighFiveViewSubcomponent.Factory createView() {
        int i = 2 % 2;
        // Builds a new factory per call from the access$50700 value followed by the
        // accessComponent value of the held subcomponent.
        UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release.FeedItemHighFiveViewSubcomponent.Factory factory = new InjectionComponent.FeedItemHighFiveViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // With counter at 71 from get(), i2 is 80 and lastValue becomes 80.
        int i2 = counter + 9;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
