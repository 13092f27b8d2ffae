/*
 * Builds TierFeaturesPresenter instances for Dagger from a view-model factory, a
 * TierFeaturesHelper and a MessageHeader. create() wraps the three providers, and get() defers to
 * createPresenter(). createPresenter() resolves the first two providers into newPresenter(), then
 * passes the new presenter with the resolved MessageHeader to
 * TablesTransposeTable.findIgnoreUnknownProperties before returning it.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;
import dagger.internal.Factory;

public final class TierFeaturesPresenterFactory implements Factory {
    private static int sFlagA;
    private static int sFlagB = 1;
    /**
     * Final and set only by the constructor, so the providers an instance uses cannot change after
     * creation.
     */
    private final javax.inject.Provider<ViewModelFactory<TierFeaturesSheetFragmentViewModel>> viewModelProvider;
    private final javax.inject.Provider<TierFeaturesHelper> healthyProvider;
    private final javax.inject.Provider<MessageHeader> messageHeaderProvider;

    public TierFeaturesPresenterFactory(javax.inject.Provider<ViewModelFactory<TierFeaturesSheetFragmentViewModel>> provider, javax.inject.Provider<TierFeaturesHelper> provider2, javax.inject.Provider<MessageHeader> provider3) {
        this.viewModelProvider = provider;
        this.healthyProvider = provider2;
        this.messageHeaderProvider = provider3;
    }

    /**
     * Returns Object because Factory is implemented raw; each call resolves the providers again
     * via createPresenter().
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int step = sFlagA + 13;
        sFlagB = step % 128;
        int i2 = step % 2;
        TierFeaturesPresenter presenter = createPresenter();
        int step2 = sFlagA + 109;
        sFlagB = step2 % 128;
        int i3 = step2 % 2;
        return presenter;
    }

    public final TierFeaturesPresenter createPresenter() {
        int i = 2 % 2;
        int step = sFlagA + 113;
        sFlagB = step % 128;
        if (step % 2 == 0) {
            TierFeaturesPresenter messageEventHandlers = newPresenter(this.viewModelProvider.get(), this.healthyProvider.get());
            TablesTransposeTable.findIgnoreUnknownProperties(messageEventHandlers, this.messageHeaderProvider.get());
            Object[] nullArray = null;
            int length = nullArray.length;
            return messageEventHandlers;
        }
        // Construction must come first: findIgnoreUnknownProperties takes the finished presenter,
        // so the MessageHeader is applied only after the constructor's two dependencies.
        TierFeaturesPresenter messageEventHandlers2 = newPresenter(this.viewModelProvider.get(), this.healthyProvider.get());
        TablesTransposeTable.findIgnoreUnknownProperties(messageEventHandlers2, this.messageHeaderProvider.get());
        int step2 = sFlagA + 79;
        sFlagB = step2 % 128;
        int i2 = step2 % 2;
        return messageEventHandlers2;
    }

    /**
     * Adds nothing beyond the constructor; providers are not checked here, so a null one only
     * throws when get() reads it.
     */
    public static TierFeaturesPresenterFactory create(javax.inject.Provider<ViewModelFactory<TierFeaturesSheetFragmentViewModel>> provider, javax.inject.Provider<TierFeaturesHelper> provider2, javax.inject.Provider<MessageHeader> provider3) {
        int i = 2 % 2;
        TierFeaturesPresenterFactory tierFeaturesPresenterFactory = new TierFeaturesPresenterFactory(provider, provider2, provider3);
        int step = sFlagB + 1;
        sFlagA = step % 128;
        if (step % 2 != 0) {
            int i2 = 95 / 0;
        }
        return tierFeaturesPresenterFactory;
    }

    /**
     * Takes already-resolved dependencies and skips the MessageHeader step, so its result alone
     * has not been through findIgnoreUnknownProperties.
     */
    public static TierFeaturesPresenter newPresenter(ViewModelFactory<TierFeaturesSheetFragmentViewModel> viewModelFactory, TierFeaturesHelper helper) {
        int i = 2 % 2;
        TierFeaturesPresenter messageEventHandlers = new TierFeaturesPresenter(viewModelFactory, helper);
        int step = sFlagB + 89;
        sFlagA = step % 128;
        if (step % 2 != 0) {
            int i2 = 50 / 0;
        }
        return messageEventHandlers;
    }
}
