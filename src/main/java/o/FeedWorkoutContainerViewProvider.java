/*
 * Provides the feed workout container view subcomponent factory: get() calls createView(), which
 * builds a new factory from two values read off the held SubcomponentImpl, and returns it. Both
 * methods derive counter from lastValue, which nothing in this class assigns, so each keeps
 * storing the same value and createView() overwrites what get() wrote.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the feed workout container view. */
class FeedWorkoutContainerViewProvider implements Provider {
    /**
     * Written by both methods; because lastValue stays 0, get() always stores 39 and createView()
     * always stores 33.
     */
    private static int counter = 1;
    /**
     * Only read in this class, never assigned, so it keeps its default 0.
     */
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FeedWorkoutContainerViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // 0 + 39 = 39, so counter is 39 and i ends as 1.
        i = lastValue + 39;
        counter = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release.FeedWorkoutContainerViewSubcomponent.Factory feedWorkoutContainerViewFactory = createView();
        if (i == 0) {
            int i2 = 77 / 0;
        }
        return feedWorkoutContainerViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release.FeedWorkoutContainerViewSubcomponent.Factory createView() {
        int i = 2 % 2;
        // The access$50700 value goes first, the accessComponent value second, both from the held
        // subcomponent.
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release.FeedWorkoutContainerViewSubcomponent.Factory factory = new InjectionComponent.FeedWorkoutContainerViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        int i2 = lastValue + 33;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
