/*
 * Dagger factory that yields a Binding<PostDetailDependency>. get() goes through the instance
 * createOffset(), which resolves the fragment from its provider but passes the dependency provider
 * on unresolved to the static createOffset(). The static overload asks
 * UserActivityFeedNotificationsPostDetailModule.INSTANCE.provide() for the binding and passes the
 * result through ProvisionChecks.checkProvided. As in the other methods, the static counters
 * change on each call and stay within 0..127 through modulo 128.
 */
package app;

import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment;
import com.calmevan.useractivityfeed.core.notifications.postdetail.di.UserActivityFeedNotificationsPostDetailModule;

public final class PostDetailBindingFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the guarded branches below.
    private static int shadowCounter;
    private static int counter = 1;
    private final javax.inject.Provider<PostDetailDependency> dependencyProvider;
    private final javax.inject.Provider<NotificationsPostDetailFragment> fragmentProvider;

    public PostDetailBindingFactory(javax.inject.Provider<NotificationsPostDetailFragment> provider1, javax.inject.Provider<PostDetailDependency> provider2) {
        this.fragmentProvider = provider1;
        this.dependencyProvider = provider2;
    }

    @Override
    public Binding<PostDetailDependency> get() {
        int i = 2 % 2;
        // With counter at 1, this yields 84, so the normal path runs. The two createOffset()
        // methods then set shadowCounter to 6, counter to 101 and then 19, and shadowCounter to
        // 60. get() then leaves counter at (60 + 119) % 128 = 51.
        int i1 = counter + 83;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            createOffset();
            throw null;
        }
        Binding<PostDetailDependency> offset = createOffset();
        int i2 = shadowCounter + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return offset;
    }

    public Binding<PostDetailDependency> createOffset() {
        int i = 2 % 2;
        int i1 = counter + 5;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is fetched here. The dependency provider is handed over as it is, so
        // calling get() on it is left to the module's provide().
        Binding<PostDetailDependency> offset = createOffset(this.fragmentProvider.get(), this.dependencyProvider);
        int i3 = counter + 41;
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 50 / 0;
        }
        return offset;
    }

    public static PostDetailBindingFactory create(javax.inject.Provider<NotificationsPostDetailFragment> provider1, javax.inject.Provider<PostDetailDependency> provider2) {
        int i = 2 % 2;
        PostDetailBindingFactory factory = new PostDetailBindingFactory(provider1, provider2);
        int i1 = counter + 27;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 71 / 0;
        }
        return factory;
    }

    public static Binding<PostDetailDependency> createOffset(NotificationsPostDetailFragment notificationsPostDetailFragment, javax.inject.Provider<PostDetailDependency> lifecycleOwnerViewModelProvider) {
        int i = 2 % 2;
        int i1 = shadowCounter + 95;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The module's result reaches the caller only after ProvisionChecks.checkProvided has
        // returned it.
        Binding offset = ProvisionChecks.checkProvided(UserActivityFeedNotificationsPostDetailModule.INSTANCE.provide(notificationsPostDetailFragment, lifecycleOwnerViewModelProvider));
        int i3 = shadowCounter + 13;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
