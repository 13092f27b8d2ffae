package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsFragment$core_release;

/**
 * Creates a new UserActivityFeedNotificationsFragmentSubcomponent.Factory on each get, using two
 * values read from the held subcomponent, while two static counters take new values before, during
 * and after creation.
 */
class NotificationsFragmentProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is only ever counterA plus 43, and counterA is counterB plus 95 or 121. From 1 and
     * 0, counterB stays odd and counterA even.
     */
    private static int counterA = 0;

    NotificationsFragmentProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 43) % 128;
        int i2 = (counterA + 43) % 2;
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsFragment$core_release.UserActivityFeedNotificationsFragmentSubcomponent.Factory factory = createValue();
        // First call: counterB is 43. createValue sets counterA to 138 % 128 = 10, and this line
        // replaces it with 164 % 128 = 36.
        counterA = (counterB + 121) % 128;
        int i3 = (counterB + 121) % 2;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsFragment$core_release.UserActivityFeedNotificationsFragmentSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.UserActivityFeedNotificationsFragmentSubcomponentFactory factory = new AppComponent.UserActivityFeedNotificationsFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 95) % 128;
        // counterB is odd, so (counterB + 95) is even and this branch never runs.
        if ((counterB + 95) % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
