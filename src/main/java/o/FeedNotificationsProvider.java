/*
 * Dagger factory that supplies the notifications handler for the user activity feed fragment. get
 * and the instance provideHandler fetch the fragment from the injected provider and pass it to the
 * static provideHandler. That method asks the fragment module's singleton for the handler and runs
 * the result through ProvisionChecks.checkNotNull. Each method also rewrites the static ints
 * counter and state, which % 128 keeps within 0 to 127.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;

public final class FeedNotificationsProvider
    implements dagger.internal.Factory {
    /**
     * Queried once on each instance provideHandler call.
     */
    private final javax.inject.Provider<UserActivityFeedNotificationsFragment> fragmentProvider;
    /**
     * Static, so every instance and the static methods share it; for example, create with counter
     * 0 computes 0 + 57 and stores 57 into state.
     */
    private static int counter = 0;
    private static int state = 1;

    public FeedNotificationsProvider(javax.inject.Provider<UserActivityFeedNotificationsFragment> provider)
    {
        super();
        this.fragmentProvider = provider;
    }

    @Override
    public Object get()
    {
        int i;
        i = 2 % 2;
        i = counter + 81;
        state = i % 128;
        if (i % 2 == 0) {
            provideHandler();
            ((Object) null).hashCode();
            throw null;
        }
        return provideHandler();
    }

    public FeedNotificationsHandler provideHandler()
    {
        int i;
        i = 2 % 2;
        i = state + 81;
        counter = i % 128;
        i = i % 2;
        // Delegates to the static overload with a fragment from the provider, so both entry points
        // share one construction path.
        FeedNotificationsHandler fn = provideHandler(fragmentProvider.get());
        i = counter + 27;
        state = i % 128;
        i = i % 2;
        return fn;
    }

    /**
     * Static creation entry point; apart from updating state, it does the same as calling the
     * constructor directly.
     */
    public static FeedNotificationsProvider create(javax.inject.Provider<UserActivityFeedNotificationsFragment> provider)
    {
        int i;
        i = 2 % 2;
        FeedNotificationsProvider fp = new FeedNotificationsProvider(provider);
        i = counter + 57;
        state = i % 128;
        i = i % 2;
        return fp;
    }

    public static FeedNotificationsHandler provideHandler(UserActivityFeedNotificationsFragment userActivityFeedNotificationsFragment)
    {
        int i;
        i = 2 % 2;
        i = state + 11;
        counter = i % 128;
        if (i % 2 != 0) {
            FeedNotificationsHandler fn = ProvisionChecks.checkNotNull(com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule.INSTANCE.provideNotificationsHandler(userActivityFeedNotificationsFragment));
            ((Object) null).hashCode();
            throw null;
        }
        FeedNotificationsHandler fn = ProvisionChecks.checkNotNull(com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule.INSTANCE.provideNotificationsHandler(userActivityFeedNotificationsFragment));
        i = counter + 19;
        state = i % 128;
        i = i % 2;
        return fn;
    }
}
