/*
 * Produces a view-model handle for the class-quota sheet fragment through the BindingFactory
 * interface. get calls createViewModel, which resolves the fragment provider. It hands the
 * fragment, together with the still-unresolved view-model provider, to the static
 * provideViewModel. provideViewModel asks UsingClassQuotaSheetFragmentModule.Companion for the
 * handle and passes it through NullChecks.requireProvided. The static create builds a factory from
 * the same two providers, fragment provider first.
 */
package app;

import com.calmevan.membership.gating.dagger.UsingClassQuotaSheetFragmentModule;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;

public final class QuotaSheetViewModelFactory implements BindingFactory {
    // State for the opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Kept as a provider and forwarded unchanged, so creating the view model is left to the module
     * code.
     */
    private final Provider<UsingClassQuotaSheetFragmentViewModel> viewModelProvider;
    private final Provider<UsingClassQuotaSheetFragment> fragmentProvider;

    /**
     * Argument order is fragment provider first and view-model provider second, the reverse of the
     * field declaration order.
     */
    public QuotaSheetViewModelFactory(Provider<UsingClassQuotaSheetFragment> provider, Provider<UsingClassQuotaSheetFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 57;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        ViewModelHandle<UsingClassQuotaSheetFragmentViewModel> handle = createViewModel();
        int i3 = opaqueState + 115;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return handle;
    }

    /**
     * The fragment is resolved anew on each call, so every handle is built against whatever
     * fragment the provider currently returns.
     */
    public ViewModelHandle<UsingClassQuotaSheetFragmentViewModel> createViewModel() {
        int i = 2 % 2;
        int i1 = opaqueState + 7;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        ViewModelHandle<UsingClassQuotaSheetFragmentViewModel> handle = QuotaSheetViewModelFactory.provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = opaqueState + 29;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return handle;
    }

    public static QuotaSheetViewModelFactory create(Provider<UsingClassQuotaSheetFragment> provider, Provider<UsingClassQuotaSheetFragmentViewModel> provider2) {
        int i = 2 % 2;
        QuotaSheetViewModelFactory factory = new QuotaSheetViewModelFactory(provider, provider2);
        int i1 = opaqueState + 31;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static entry point taking an already-resolved fragment; the module's raw ViewModelHandle is
     * returned as the typed handle.
     */
    public static ViewModelHandle<UsingClassQuotaSheetFragmentViewModel> provideViewModel(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, Provider<UsingClassQuotaSheetFragmentViewModel> provider) {
        int i = 2 % 2;
        int i1 = opaqueState + 101;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ViewModelHandle handle = NullChecks.requireProvided(UsingClassQuotaSheetFragmentModule.Companion.provideViewModel(usingClassQuotaSheetFragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        ViewModelHandle handle = NullChecks.requireProvided(UsingClassQuotaSheetFragmentModule.Companion.provideViewModel(usingClassQuotaSheetFragment, provider));
        int i2 = opaqueSeed + 23;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handle;
    }
}
