/*
 * Hands out a new AppComponent.FeedLockViewFactory through the javax.inject Provider interface,
 * built from the stored AppComponent.SubcomponentImpl. get updates seed before and after calling
 * create, and create updates state. The counters never change which factory type comes back.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release;

import javax.inject.Provider;

class ErrorCodeProvider implements Provider {
    // Counters updated on every call.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    ErrorCodeProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        seed = (state + 31) % 128;
        UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release.Subcomponent.Factory factory = create();
        seed = (state + 123) % 128;
        return factory;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release.Subcomponent.Factory create() {
        AppComponent.FeedLockViewFactory factory = new AppComponent.FeedLockViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        state = (seed + 31) % 128;
        return factory;
    }
}
