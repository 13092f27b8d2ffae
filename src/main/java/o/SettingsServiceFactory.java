/*
 * Yields the PostDetailDependency for the notifications post detail flow from a single
 * NotificationsPostDetailFragment provider. get forwards to obtain, which reads the fragment and
 * passes it to the static newInstance. newInstance gets the dependency from
 * UserActivityFeedNotificationsPostDetailModule.Companion.providePostDetailDependency and passes
 * it through Checks.notNull.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment;
import com.calmevan.useractivityfeed.core.notifications.postdetail.di.UserActivityFeedNotificationsPostDetailModule;

public final class SettingsServiceFactory implements dagger.internal.Factory {
    private static int guard = 0;
    private static int guardState = 1;
    private final javax.inject.Provider<NotificationsPostDetailFragment> fragmentProvider;

    public SettingsServiceFactory(javax.inject.Provider<NotificationsPostDetailFragment> provider) {
        this.fragmentProvider = provider;
    }

    /**
     * Only wraps the fragment provider; the provider is not called until obtain runs.
     */
    public static SettingsServiceFactory create(javax.inject.Provider<NotificationsPostDetailFragment> provider) {
        int zero = 2 % 2;
        SettingsServiceFactory factory = new SettingsServiceFactory(provider);
        int i = guard + 79;
        guardState = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static, so a caller that already holds a fragment can get the dependency without a factory
     * instance.
     */
    public static PostDetailDependency newInstance(NotificationsPostDetailFragment notificationsPostDetailFragment) {
        int zero = 2 % 2;
        int i = guardState + 47;
        guard = i % 128;
        int i2 = i % 2;
        PostDetailDependency dependency = Checks.notNull(UserActivityFeedNotificationsPostDetailModule.Companion.providePostDetailDependency(notificationsPostDetailFragment));
        if (i2 != 0) {
            throw null;
        }
        return dependency;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardState + 61;
        guard = i % 128;
        int i2 = i % 2;
        PostDetailDependency dependency = obtain();
        int i3 = guardState + 35;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 63 / 0;
        }
        return dependency;
    }

    public PostDetailDependency obtain() {
        int zero = 2 % 2;
        int i = guardState + 19;
        guard = i % 128;
        if (i % 2 != 0) {
            newInstance(this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The fragment is fetched from the provider on every call, so the dependency comes from
        // whichever fragment the provider returns at that moment.
        PostDetailDependency dependency = newInstance(this.fragmentProvider.get());
        int i2 = guardState + 79;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependency;
    }
}
