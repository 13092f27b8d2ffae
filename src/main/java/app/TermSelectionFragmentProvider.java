/*
 * Supplies a TermSelectionSheetFragment.Callback for dependency injection. get() calls create(),
 * which takes a ViewModelFactory for MembershipSettingsFragmentViewModel from the injected
 * provider and passes it to createFromModel. That method gets the callback from
 * MembershipSettingsFragmentModule.Providers.provideTermSelectionCallback and returns it after
 * ProvisionChecks.requireNonNull. The static create(provider) builds a new instance around a
 * provider. Every method also moves static counters, kept in 0 to 127 by modulo 128.
 */
package app;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class TermSelectionFragmentProvider implements InstanceProvider {

    // Opaque counters updated on every call.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Set once per instance and queried on every create() call, so each callback is built from the
     * factory the provider returns at that moment.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: flowCounter 11 gives flowState (11 + 117) % 128 = 0.
        int i1 = flowCounter + 117;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public TermSelectionFragmentProvider(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    public TermSelectionSheetFragment.Callback create() {
        int i = 2 % 2;
        int i1 = flowState + 17;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The instance method adds nothing beyond fetching the factory; the callback itself is
        // built in createFromModel.
        TermSelectionSheetFragment.Callback callback = createFromModel(this.viewModelProvider.get());
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return callback;
    }

    public static TermSelectionFragmentProvider create(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        TermSelectionFragmentProvider termSelectionFragmentProvider = new TermSelectionFragmentProvider(provider);
        int i1 = flowState + 55;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 17 / 0;
        }
        return termSelectionFragmentProvider;
    }

    public static TermSelectionSheetFragment.Callback createFromModel(ViewModelFactory<MembershipSettingsFragmentViewModel> viewModelFactory) {
        int i = 2 % 2;
        int i1 = flowState + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The callback comes from the module's provider method, so any change to how it is built
        // belongs there and not in this class.
        TermSelectionSheetFragment.Callback callback = ProvisionChecks.requireNonNull(MembershipSettingsFragmentModule.Providers.provideTermSelectionCallback(viewModelFactory));
        int i3 = flowCounter + 39;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return callback;
    }
}
