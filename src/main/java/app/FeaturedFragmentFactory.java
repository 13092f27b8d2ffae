/*
 * Injection factory that takes a FeaturedFragment from its provider and asks
 * FeaturedFragmentModule for the AttributionIdentifiers tied to it.
 */
package app;

import com.calmevan.featured.digital.FeaturedFragment;
import com.calmevan.featured.digital.dagger.FeaturedFragmentModule;

import javax.inject.Provider;

public final class FeaturedFragmentFactory implements ValueFactory {
    private final Provider<FeaturedFragment> fragmentProvider;

    public FeaturedFragmentFactory(Provider<FeaturedFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * fragmentProvider is queried on each call, and the factory keeps no result between calls.
     */
    public AttributionIdentifiers provide() {
        return create(this.fragmentProvider.get());
    }

    public static FeaturedFragmentFactory of(Provider<FeaturedFragment> provider) {
        return new FeaturedFragmentFactory(provider);
    }

    public static AttributionIdentifiers create(FeaturedFragment viewModel) {
        // The module's result passes through ArrayType.checkNotNull, and this method returns
        // whatever that call gives back.
        return ArrayType.checkNotNull(FeaturedFragmentModule.Companion.provideIdentifiers(viewModel));
    }
}
