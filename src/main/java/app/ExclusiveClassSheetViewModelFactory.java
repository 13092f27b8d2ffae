/*
 * Dagger factory that builds a ThrottlingProducer for the exclusive-or-premium class sheet view
 * model. get defers to getInstance, which pulls the current fragment from its provider and hands
 * it to the static provideViewModel together with the view-model provider itself, not a resolved
 * view model. That method delegates construction to
 * ContainsExclusiveOrPremiumClassSheetFragmentModule.INSTANCE and passes the result through
 * ArrayType.checkProvided before returning it. The two static counters are shared by every
 * instance and every call, so their values depend on the order of calls across the whole process,
 * not on any one factory.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.membership.gating.dagger.ContainsExclusiveOrPremiumClassSheetFragmentModule;
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel;

import javax.inject.Provider;

public final class ExclusiveClassSheetViewModelFactory implements dagger.internal.Factory {
    /**
     * Both counters stay in 0..127 because each update stores a sum modulo 128; for example,
     * flowState 1 plus 25 in get gives flowStep 26.
     */
    private static int flowStep;
    private static int flowState = 1;
    private final Provider<ContainsExclusiveOrPremiumClassSheetFragment> fragmentProvider;
    private final Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> viewModelProvider;

    @Override // app.ProviderFactory
    public Object get() {
        try {
            int i = flowState + 25;
            flowStep = i % 128;
            int i2 = i % 2;
            ThrottlingProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> producer = getInstance();
            int i3 = flowState + 5;
            flowStep = i3 % 128;
            if ((i3 % 2 != 0 ? '+' : 'H') != '+') {
                return producer;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return producer;
        } catch (Exception e) {
            throw e;
        }
    }

    public ExclusiveClassSheetViewModelFactory(Provider<ContainsExclusiveOrPremiumClassSheetFragment> provider, Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ThrottlingProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> getInstance() {
        int i = flowStep + 11;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            // The fragment is resolved now, once per call, while the view-model provider is passed
            // on unresolved, so the module decides when to obtain the view model from it.
            return provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        }
        provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i2 = 31 / 0;
        throw null;
    }

    /**
     * Builds a factory around the two providers without resolving either of them.
     */
    public static ExclusiveClassSheetViewModelFactory create(Provider<ContainsExclusiveOrPremiumClassSheetFragment> provider, Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> provider2) {
        ExclusiveClassSheetViewModelFactory factory = new ExclusiveClassSheetViewModelFactory(provider, provider2);
        int i = flowState + 105;
        flowStep = i % 128;
        if (!(i % 2 != 0)) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }

    public static ThrottlingProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> provideViewModel(ContainsExclusiveOrPremiumClassSheetFragment fragment, Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> provider) {
        int i = flowState + 77;
        flowStep = i % 128;
        ThrottlingProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> producer = ArrayType.checkProvided(ContainsExclusiveOrPremiumClassSheetFragmentModule.INSTANCE.provideViewModel(fragment, provider));
        if (!(i % 2 != 0)) {
            return producer;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return producer;
    }
}
