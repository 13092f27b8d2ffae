/*
 * Builds a ProfileFragment from a WeekAheadContext plus repository and analytics providers. get
 * calls createFragment, which fetches the context, wraps the other two providers with
 * LazyProviders.lazy and passes all three to newFragment. newFragment hands them to the module's
 * companion provide and passes the result through NullChecks.checkProvided. Two shared static
 * counters, updated modulo 128, pick branches by their parity.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.WeekAheadFragmentModule;

public final class WeekAheadProfileFragmentFactory implements dagger.internal.Factory {
    // Counters driving the guard branches below
    private static int flowCounter = 1;
    private static int flowIndex;
    private javax.inject.Provider<WeekAheadAnalytics> analyticsProvider;
    private javax.inject.Provider<WeekAheadContext> contextProvider;
    private javax.inject.Provider<WeekAheadRepository> repositoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowIndex + 121;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createFragment();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ProfileFragment newFragment2 = createFragment();
        int i2 = flowIndex + 57;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return newFragment2;
    }

    public final ProfileFragment createFragment() {
        int i = 2 % 2;
        // When reached from get with the initial counters, flowIndex is still 0, so the sum is 37.
        // That is odd, so the final return runs.
        int i1 = flowIndex + 37;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ProfileFragment newFragment = WeekAheadProfileFragmentFactory.newFragment(this.contextProvider.get(), LazyProviders.lazy(this.repositoryProvider), LazyProviders.lazy(this.analyticsProvider));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Only the context provider is queried here. The repository and analytics providers are
        // wrapped as dagger.Lazy values instead of being queried at this point.
        return WeekAheadProfileFragmentFactory.newFragment(this.contextProvider.get(), LazyProviders.lazy(this.repositoryProvider), LazyProviders.lazy(this.analyticsProvider));
    }

    public static ProfileFragment newFragment(WeekAheadContext context, dagger.Lazy<WeekAheadRepository> repository, dagger.Lazy<WeekAheadAnalytics> analytics) {
        int i = 2 % 2;
        int i1 = flowIndex + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ProfileFragment res = NullChecks.checkProvided(WeekAheadFragmentModule.Companion.provide(context, repository, analytics));
        int i3 = flowCounter + 91;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return res;
    }
}
