/*
 * Supplies the view-model handle for a TermSelectionSheetFragment on demand. get calls getHandle,
 * which pulls a fragment from its provider. getHandle then hands that fragment and the view-model
 * provider itself, not a resolved view model, to provideHandle. provideHandle asks the companion
 * of TermSelectionSheetFragmentModule to build the handle and passes the result through
 * ProvisionChecks.checkNotNull. create and the constructor only store the two providers, so no
 * fragment or view model is fetched until get is called.
 */
package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel;

import javax.inject.Provider;

public final class FragmentOffsetFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int counter;
    /**
     * This provider is passed along unresolved, so the module receives the provider rather than a
     * view model instance.
     */
    private final Provider<TermSelectionSheetFragmentViewModel> viewModelProvider;
    private final Provider<TermSelectionSheetFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 125;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            getHandle();
            throw null;
        }
        return getHandle();
    }

    /**
     * Note the parameter order: the fragment provider comes first and the view-model provider
     * second, matching create.
     */
    public FragmentOffsetFactory(Provider<TermSelectionSheetFragment> provider, Provider<TermSelectionSheetFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ViewModelHandle<TermSelectionSheetFragmentViewModel> getHandle() {
        int i = 2 % 2;
        int i2 = seed + 59;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            provideHandle(this.fragmentProvider.get(), this.viewModelProvider);
            throw null;
        }
        // The fragment provider is queried on every call, so whether the same fragment comes back
        // depends on how that provider is scoped.
        return provideHandle(this.fragmentProvider.get(), this.viewModelProvider);
    }

    public static ViewModelHandle<TermSelectionSheetFragmentViewModel> provideHandle(TermSelectionSheetFragment args, Provider<TermSelectionSheetFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = seed + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNull rejects a null handle from the module, so callers never receive null from
        // this factory.
        ViewModelHandle<TermSelectionSheetFragmentViewModel> offset = ProvisionChecks.checkNotNull(TermSelectionSheetFragmentModule.Companion.provideViewModelHandle(args, provider));
        int i4 = counter + 69;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    public static FragmentOffsetFactory create(Provider<TermSelectionSheetFragment> provider, Provider<TermSelectionSheetFragmentViewModel> provider2) {
        int i = 2 % 2;
        FragmentOffsetFactory fragmentOffsetFactory = new FragmentOffsetFactory(provider, provider2);
        int i2 = seed + 39;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return fragmentOffsetFactory;
    }
}
