package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragment$core_release;

/**
 * Hands out a new UserActivityFeedFragmentSubcomponent.Factory on each get, created from two
 * values read off the held subcomponent, and updates two static counters before and after creating
 * it.
 */
class FeedFragmentProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 0;
    /**
     * counterB is only written as counterA plus an odd number, and counterA only as counterB plus
     * an odd number. From 0 and 1, counterA stays odd and counterB even.
     */
    private static int counterA = 1;

    FeedFragmentProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 119) % 128;
        // counterA is odd, so the sum is even and this test is false on every call. On the first
        // call counterB becomes 120.
        if ((counterA + 119) % 2 != 0) {
            createValue();
            ((Object) null).hashCode();
            throw null;
        }
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragment$core_release.UserActivityFeedFragmentSubcomponent.Factory factory = createValue();
        counterA = (counterB + 113) % 128;
        // counterB is even, so (counterB + 113) is odd and this branch is never taken. On the
        // first call counterA ends at 233 % 128 = 105.
        if ((counterB + 113) % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragment$core_release.UserActivityFeedFragmentSubcomponent.Factory createValue() {
        int i = 2 % 2;
        // Sets counterA to 125 on the first call before get overwrites it.
        AppComponent.UserActivityFeedFragmentSubcomponentFactory factory = new AppComponent.UserActivityFeedFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 5) % 128;
        int i2 = (counterB + 5) % 2;
        return factory;
    }
}
