package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesUserActivityFeedHighFivesFragment$core_release;

/**
 * Yields a new UserActivityFeedHighFivesFragmentSubcomponent.Factory from get, created from two
 * values of the held subcomponent, while two static counters are updated around the call to
 * createValue.
 */
class HighFivesFragmentProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is only counterA plus 5 or 33, and counterA only counterB plus 111. From 1 and 0
     * this keeps counterB odd and counterA even.
     */
    private static int counterA = 0;

    HighFivesFragmentProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 5) % 128;
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedHighFivesFragment$core_release.UserActivityFeedHighFivesFragmentSubcomponent.Factory factory;
        // counterA is even, so the sum is odd and the else path runs on every call. Both paths
        // call createValue once.
        if ((counterA + 5) % 2 == 0) {
            factory = createValue();
            int i2 = 6 / 0;
        } else {
            factory = createValue();
        }
        // Runs after createValue, which sets counterB to 33 on the first call, so counterA becomes
        // (33 + 111) % 128 = 16.
        counterA = (counterB + 111) % 128;
        int i3 = (counterB + 111) % 2;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesUserActivityFeedHighFivesFragment$core_release.UserActivityFeedHighFivesFragmentSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.UserActivityFeedHighFivesFragmentSubcomponentFactory factory = new AppComponent.UserActivityFeedHighFivesFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterB = (counterA + 33) % 128;
        int i2 = (counterA + 33) % 2;
        return factory;
    }
}
