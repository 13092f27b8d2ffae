/*
 * Creates UsingClassQuotaSheetFragmentViewModel instances from three providers for dependency
 * injection. get calls createViewModel, which asks the properties, arguments and in-app review
 * providers for one value each and passes them to the static newInstance. newInstance calls the
 * view model's constructor directly. create builds the factory from the same three providers.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;

public final class UsingClassQuotaSheetViewModelFactory implements InstanceFactory {
    /**
     * Static, so every factory instance and the static create and newInstance methods update the
     * same pair of counters.
     */
    private static int guardCounter = 0;
    private static int guardState = 1;
    /**
     * The provider names do not match their types: drainProvider supplies the QuotaSheetArguments
     * and timeoutProvider supplies the InAppReviewFlow.
     */
    private final Provider<QuotaSheetArguments> drainProvider;
    private final Provider<UsingClassQuotaSheetFragment.Properties> propertiesProvider;
    private final Provider<InAppReviewFlow> timeoutProvider;

    /**
     * Takes the properties, arguments and review-flow providers in that order and only stores
     * them. Nothing is resolved until createViewModel calls each provider.
     */
    public UsingClassQuotaSheetViewModelFactory(Provider<UsingClassQuotaSheetFragment.Properties> provider, Provider<QuotaSheetArguments> provider2, Provider<InAppReviewFlow> provider3) {
        this.propertiesProvider = provider;
        this.drainProvider = provider2;
        this.timeoutProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = guardState + 67;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        UsingClassQuotaSheetFragmentViewModel instance = createViewModel();
        int i4 = guardState + 39;
        guardCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Each call asks each provider for a value again, so the objects passed on depend on how each
     * Provider is bound.
     */
    public final UsingClassQuotaSheetFragmentViewModel createViewModel() {
        int i = 2 % 2;
        int i2 = guardCounter + 83;
        guardState = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return newInstance(this.propertiesProvider.get(), this.drainProvider.get(), this.timeoutProvider.get());
        }
        newInstance(this.propertiesProvider.get(), this.drainProvider.get(), this.timeoutProvider.get());
        throw null;
    }

    /**
     * Takes the three providers in the same order as the constructor and passes them through
     * unchanged.
     */
    public static UsingClassQuotaSheetViewModelFactory create(Provider<UsingClassQuotaSheetFragment.Properties> provider, Provider<QuotaSheetArguments> provider2, Provider<InAppReviewFlow> provider3) {
        int i = 2 % 2;
        UsingClassQuotaSheetViewModelFactory fortsViewModelFactory = new UsingClassQuotaSheetViewModelFactory(provider, provider2, provider3);
        int i2 = guardState + 117;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return fortsViewModelFactory;
        }
        throw null;
    }

    /**
     * Passes the arguments to the view model's constructor in the order they arrive, with no
     * module or provision check in between.
     */
    public static UsingClassQuotaSheetFragmentViewModel newInstance(UsingClassQuotaSheetFragment.Properties properties, QuotaSheetArguments arguments, InAppReviewFlow inAppReviewFlow) {
        int i = 2 % 2;
        UsingClassQuotaSheetFragmentViewModel fortsViewModel = new UsingClassQuotaSheetFragmentViewModel(properties, arguments, inAppReviewFlow);
        int i2 = guardCounter + 117;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 60 / 0;
        }
        return fortsViewModel;
    }
}
