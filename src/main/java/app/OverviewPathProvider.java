/*
 * Dagger factory that supplies a ThrottlingProducer for OverviewDependency values tied to an
 * OverviewFragment. get() forwards to create(), which resolves the fragment and calls the static
 * createProducer. That method asks OverviewFragmentModule.instance to build the producer and
 * passes the result through Checks.checkNotNull.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.OverviewFragment;

import javax.inject.Provider;

public final class OverviewPathProvider implements dagger.internal.Factory {
    private final Provider<OverviewFragment> fragmentProvider;
    private final Provider<OverviewDependency> dependencyProvider;

    public OverviewPathProvider(Provider<OverviewFragment> fragmentProvider, Provider<OverviewDependency> dependencyProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public static OverviewPathProvider of(Provider<OverviewFragment> fragmentProvider, Provider<OverviewDependency> dependencyProvider) {
        return new OverviewPathProvider(fragmentProvider, dependencyProvider);
    }

    public ThrottlingProducer<OverviewDependency> create() {
        // The fragment is fetched now, but the dependency provider is passed on unresolved, so its
        // value is not obtained here.
        return createProducer(this.fragmentProvider.get(), this.dependencyProvider);
    }

    public static ThrottlingProducer<OverviewDependency> createProducer(OverviewFragment fragment, Provider<OverviewDependency> dependency) {
        ThrottlingProducer producer = Checks.checkNotNull(OverviewFragmentModule.instance.provideThrottlingProducer(fragment, dependency));
        return producer;
    }
}
