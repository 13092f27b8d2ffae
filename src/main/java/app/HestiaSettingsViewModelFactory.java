/*
 * Produces a view-model handle for the Hestia settings fragment through the BindingFactory
 * interface. get calls createViewModel, which resolves the fragment now. It then passes the
 * view-model provider itself, unresolved, to the static provideViewModel. That method delegates to
 * HestiaSettingsFragmentModule.Companion.provideViewModel and checks the result with
 * NullChecks.requireProvided.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaSettingsFragmentModule;
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment;

public final class HestiaSettingsViewModelFactory implements BindingFactory {
    // State for the opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Passed on as a provider rather than as a value, so the module code decides when or whether
     * to obtain a view model.
     */
    private javax.inject.Provider<HestiaSettingsViewModel> viewModelProvider;
    private javax.inject.Provider<HestiaSettingsFragment> fragmentProvider;

    public HestiaSettingsViewModelFactory(javax.inject.Provider<HestiaSettingsViewModel> viewModelProvider, javax.inject.Provider<HestiaSettingsFragment> fragmentProvider) {
        this.viewModelProvider = viewModelProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 57;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        ViewModelHandle<HestiaSettingsViewModel> handle = createViewModel();
        int i3 = opaqueSeed + 53;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return handle;
    }

    public ViewModelHandle<HestiaSettingsViewModel> createViewModel() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 9;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        ViewModelHandle<HestiaSettingsViewModel> handle = HestiaSettingsViewModelFactory.provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = opaqueState + 11;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return handle;
    }

    /**
     * Static form for callers that already have a resolved fragment; the raw ViewModelHandle from
     * the module is returned as the typed handle.
     */
    public static ViewModelHandle<HestiaSettingsViewModel> provideViewModel(HestiaSettingsFragment hestiaSettingsFragment, javax.inject.Provider<HestiaSettingsViewModel> provider) {
        int i = 2 % 2;
        int i1 = opaqueSeed + 77;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        ViewModelHandle handle = NullChecks.requireProvided(HestiaSettingsFragmentModule.Companion.provideViewModel(hestiaSettingsFragment, provider));
        int i3 = opaqueState + 97;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handle;
    }
}
