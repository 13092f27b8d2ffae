/*
 * Supplies a ScopedInstance of FeedDependency for a UserActivityFeedFragment. get() hands off to
 * createOffset(), which resolves the fragment and passes it, together with the unresolved
 * FeedDependency provider, to the static newOffset(). newOffset() asks the module companion for
 * the instance and passes the result through ProvisionCheck.checkProvided before returning it. The
 * static createExecutor() builds the factory, and every method rewrites the shared static counter
 * and guard fields.
 */
package o;

import com.calmevan.useractivityfeed.core.UserActivityFeedFragment;
import com.calmevan.useractivityfeed.core.di.UserActivityFeedFragmentModule;

public final class UserActivityFeedFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int guard = 1;
    /**
     * Passed on as the provider itself rather than resolved here. Calling get() on it is left to
     * the module code that receives it.
     */
    private final javax.inject.Provider<FeedDependency> moduleProvider;
    /**
     * Resolved once per createOffset call, giving the fragment the scoped instance is made for.
     */
    private final javax.inject.Provider<UserActivityFeedFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guard + 109;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ScopedInstance<FeedDependency> createOffset = createOffset();
        int i3 = counter + 77;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return createOffset;
    }

    /**
     * The parameter order is the fragment provider first and then the dependency provider, the
     * reverse of the field declarations. createExecutor keeps the same order.
     */
    public UserActivityFeedFactory(javax.inject.Provider<UserActivityFeedFragment> provider, javax.inject.Provider<FeedDependency> provider2) {
        this.fragmentProvider = provider;
        this.moduleProvider = provider2;
    }

    public ScopedInstance<FeedDependency> createOffset() {
        int i = 2 % 2;
        int i1 = counter + 85;
        guard = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is resolved before the call. The dependency provider goes through as a
        // Provider, so the module decides when, or whether, to obtain a FeedDependency.
        ScopedInstance<FeedDependency> offset = newOffset(this.fragmentProvider.get(), this.moduleProvider);
        int i3 = counter + 67;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    /**
     * Static route for building the factory, taking providers in constructor order.
     */
    public static UserActivityFeedFactory createExecutor(javax.inject.Provider<UserActivityFeedFragment> provider, javax.inject.Provider<FeedDependency> provider2) {
        int i = 2 % 2;
        UserActivityFeedFactory userActivityFeedFactory = new UserActivityFeedFactory(provider, provider2);
        int i1 = counter + 95;
        guard = i1 % 128;
        int i2 = i1 % 2;
        return userActivityFeedFactory;
    }

    public static ScopedInstance<FeedDependency> newOffset(UserActivityFeedFragment userActivityFeedFragment, javax.inject.Provider<FeedDependency> provider) {
        int i = 2 % 2;
        int i1 = counter + 109;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            ScopedInstance offset = ProvisionCheck.checkProvided(UserActivityFeedFragmentModule.Companion.provideScopedInstance(userActivityFeedFragment, provider));
            throw null;
        }
        // The companion's result is handed to ProvisionCheck.checkProvided, and that call's result
        // is what gets returned.
        ScopedInstance offset = ProvisionCheck.checkProvided(UserActivityFeedFragmentModule.Companion.provideScopedInstance(userActivityFeedFragment, provider));
        int i2 = counter + 87;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
        return offset;
    }
}
