package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release;

/**
 * Produces a new FeedLockViewSubcomponent.Factory through get, built from two values held by the
 * owning subcomponent, with two static counters updated before and after creation.
 */
class FeedLockViewProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is always counterA plus 45 and counterA is always counterB plus 7. From 1 and 0,
     * parity is kept under % 128, so counterB stays odd and counterA even.
     */
    private static int counterA = 0;

    FeedLockViewProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 45) % 128;
        // counterA is even, so (counterA + 45) is odd and this branch never runs. The first call
        // sets counterB to 45, and createValue then sets counterA to 52.
        if ((counterA + 45) % 2 == 0) {
            createValue();
            throw null;
        }
        return createValue();
    }

    public UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release.FeedLockViewSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.FeedLockViewSubcomponentFactory factory = new AppComponent.FeedLockViewSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 7) % 128;
        int i2 = (counterB + 7) % 2;
        return factory;
    }
}
