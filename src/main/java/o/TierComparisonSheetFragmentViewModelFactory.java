/*
 * Builds TierComparisonSheetFragmentViewModel instances from two providers. get delegates to
 * createViewModel, which asks both providers for values on each call and passes them to
 * newInstance. create wraps a pair of providers in a new factory, and newInstance can be called
 * directly with values already in hand.
 */
package o;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel;

import javax.inject.Provider;

public final class TierComparisonSheetFragmentViewModelFactory implements ObjectFactory {
    /**
     * Both providers are asked for a value each time createViewModel runs; whether that gives a
     * new object depends on the provider.
     */
    private final Provider<TierComparisonSheetFragment.Params> paramsProvider;
    private final Provider<TierComparisonDataSource> dataSourceProvider;
    private static int modCounter = 0;
    private static int seed = 1;

    /**
     * Entry point through ObjectFactory; returns the result of createViewModel as an Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 75;
        modCounter = i2 % 128;
        int i3 = i2 % 2;
        TierComparisonSheetFragmentViewModel createViewModel = createViewModel();
        i2 = seed + 37;
        modCounter = i2 % 128;
        i3 = i2 % 2;
        return createViewModel;
    }

    /**
     * Stores the providers without calling them; values are fetched only when a view model is
     * built.
     */
    public TierComparisonSheetFragmentViewModelFactory(Provider<TierComparisonSheetFragment.Params> provider, Provider<TierComparisonDataSource> provider2) {
        this.paramsProvider = provider;
        this.dataSourceProvider = provider2;
    }

    public TierComparisonSheetFragmentViewModel createViewModel() {
        int i2 = 2 % 2;
        i2 = seed + 41;
        modCounter = i2 % 128;
        if (i2 % 2 != 0) {
            TierComparisonSheetFragmentViewModel viewModel = newInstance(this.paramsProvider.get(), this.dataSourceProvider.get());
            i2 = 76 / 0;
            return viewModel;
        }
        return newInstance(this.paramsProvider.get(), this.dataSourceProvider.get());
    }

    /**
     * Static factory that builds the same object as the constructor.
     */
    public static TierComparisonSheetFragmentViewModelFactory create(Provider<TierComparisonSheetFragment.Params> provider, Provider<TierComparisonDataSource> provider2) {
        int i = 2 % 2;
        TierComparisonSheetFragmentViewModelFactory tierComparisonSheetFragmentViewModelFactory = new TierComparisonSheetFragmentViewModelFactory(provider, provider2);
        int i2 = seed + 45;
        modCounter = i2 % 128;
        int i3 = i2 % 2;
        return tierComparisonSheetFragmentViewModelFactory;
    }

    /**
     * Builds the view model from already resolved values, bypassing the providers.
     */
    public static TierComparisonSheetFragmentViewModel newInstance(TierComparisonSheetFragment.Params params, TierComparisonDataSource dataSource) {
        int i2 = 2 % 2;
        TierComparisonSheetFragmentViewModel tierComparisonSheetFragmentViewModel = new TierComparisonSheetFragmentViewModel(params, dataSource);
        i2 = modCounter + 17;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return tierComparisonSheetFragmentViewModel;
    }
}
