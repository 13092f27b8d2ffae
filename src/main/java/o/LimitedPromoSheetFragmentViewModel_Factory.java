/*
 * Builds LimitedPromoSheetFragmentViewModel from three injected providers: fragment Params, a
 * repository and a tracker. get() calls newViewModel(), which resolves all three and forwards them
 * to the static createViewModel(), where the view model is constructed. create() builds the
 * factory itself. The static counters flowSeed and flowState are shared by every instance and
 * rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel;

public final class LimitedPromoSheetFragmentViewModel_Factory implements ProvisionFactory {
    // Counters driving the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowState;
    private final javax.inject.Provider<LimitedPromoTracker> drawableProvider;
    /**
     * This Params provider is resolved once per view model, so each model gets whatever Params the
     * provider returns when that model is created.
     */
    private final javax.inject.Provider<LimitedPromoSheetFragment.Params> lcpProvider;
    private final javax.inject.Provider<LimitedPromoRepository> timeoutProvider;

    /**
     * The constructor order is Params, repository, tracker, but the field names do not follow it;
     * for example, drawableProvider holds the tracker provider. Match arguments to fields by type
     * rather than by name.
     */
    public LimitedPromoSheetFragmentViewModel_Factory(javax.inject.Provider<LimitedPromoSheetFragment.Params> provider, javax.inject.Provider<LimitedPromoRepository> provider2, javax.inject.Provider<LimitedPromoTracker> provider3) {
        this.lcpProvider = provider;
        this.timeoutProvider = provider2;
        this.drawableProvider = provider3;
    }

    public LimitedPromoSheetFragmentViewModel newViewModel() {
        int i = 2 % 2;
        // For example, flowSeed starts at 1, so the first call sets flowState to (1 + 115) % 128 =
        // 116. Later in the same call, flowSeed, still 1, gives (1 + 51) % 128 = 52.
        int i2 = flowSeed + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The three providers are read in the same order as createViewModel's parameters, and each
        // is queried once for every view model built.
        LimitedPromoSheetFragmentViewModel limitedPromoSheetFragmentViewModel = createViewModel(this.lcpProvider.get(), this.timeoutProvider.get(), this.drawableProvider.get());
        int i4 = flowSeed + 51;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return limitedPromoSheetFragmentViewModel;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        LimitedPromoSheetFragmentViewModel limitedPromoSheetFragmentViewModel = newViewModel();
        int i4 = flowState + 101;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return limitedPromoSheetFragmentViewModel;
    }

    public static LimitedPromoSheetFragmentViewModel_Factory create(javax.inject.Provider<LimitedPromoSheetFragment.Params> provider, javax.inject.Provider<LimitedPromoRepository> provider2, javax.inject.Provider<LimitedPromoTracker> provider3) {
        int i = 2 % 2;
        LimitedPromoSheetFragmentViewModel_Factory limitedPromoSheetFragmentViewModel_Factory = new LimitedPromoSheetFragmentViewModel_Factory(provider, provider2, provider3);
        int i2 = flowState + 53;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return limitedPromoSheetFragmentViewModel_Factory;
    }

    /**
     * The parameter names differ from their types and from the field names, but the values are
     * passed to the LimitedPromoSheetFragmentViewModel constructor unchanged and in the same
     * order.
     */
    public static LimitedPromoSheetFragmentViewModel createViewModel(LimitedPromoSheetFragment.Params accessgetallcp, LimitedPromoRepository getcommtimeout, LimitedPromoTracker setbackgrounddrawable) {
        int i = 2 % 2;
        LimitedPromoSheetFragmentViewModel limitedPromoSheetFragmentViewModel = new LimitedPromoSheetFragmentViewModel(accessgetallcp, getcommtimeout, setbackgrounddrawable);
        int i2 = flowSeed + 93;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return limitedPromoSheetFragmentViewModel;
    }
}
