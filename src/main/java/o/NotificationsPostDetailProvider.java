package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release;

/**
 * Gives a new UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory from each get,
 * created from two values of the held subcomponent, with counterA written twice and counterB once
 * per call.
 */
class NotificationsPostDetailProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 0;
    /**
     * counterA is only counterB plus 5 or 13, and counterB only counterA plus 75. From 0 and 1,
     * counterB stays even and counterA odd.
     */
    private static int counterA = 1;

    NotificationsPostDetailProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterA = (counterB + 5) % 128;
        int i2 = (counterB + 5) % 2;
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release.UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory factory = createValue();
        counterB = (counterA + 75) % 128;
        int i3 = (counterA + 75) % 2;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release.UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.UserActivityFeedNotificationsPostDetailFragmentSubcomponentFactory factory = new AppComponent.UserActivityFeedNotificationsPostDetailFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 13) % 128;
        // counterB is even, so (counterB + 13) is odd and this branch is skipped on every call.
        if ((counterB + 13) % 2 == 0) {
            int i2 = 25 / 0;
        }
        return factory;
    }
}
