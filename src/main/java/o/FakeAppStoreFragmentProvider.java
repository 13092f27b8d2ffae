/*
 * Injection factory that, on each get, takes a FakeAppStoreFragment from the injected provider and
 * wraps it in a new EmptyImmutableSetMultimap. The static provide overloads either create this
 * factory or do the wrapping without one.
 */
package o;

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment;

/**
 * Creates an {@link EmptyImmutableSetMultimap} for the {@link FakeAppStoreFragment} from the given provider.
 */
public final class FakeAppStoreFragmentProvider implements ProvisionFactory {
    private final javax.inject.Provider<FakeAppStoreFragment> fragmentProvider;

    public FakeAppStoreFragmentProvider(javax.inject.Provider<FakeAppStoreFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public EmptyImmutableSetMultimap provide() {
        // The provider is asked for a fragment on every call, so whether fragments repeat depends
        // on that provider's scope.
        return provide(this.fragmentProvider.get());
    }

    public static FakeAppStoreFragmentProvider provide(javax.inject.Provider<FakeAppStoreFragment> fragmentProvider) {
        return new FakeAppStoreFragmentProvider(fragmentProvider);
    }

    public static EmptyImmutableSetMultimap provide(FakeAppStoreFragment fakeAppStoreFragment) {
        return new EmptyImmutableSetMultimap(fakeAppStoreFragment);
    }
}
