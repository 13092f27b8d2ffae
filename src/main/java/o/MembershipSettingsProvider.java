/*
 * Dagger factory that produces a ThrottlingProducer for MembershipSettingsFragmentViewModel. get()
 * delegates to createProducer, which resolves the fragment immediately. It does not resolve the
 * view model: it passes the view-model Provider itself to produce. The module method
 * MembershipSettingsFragmentModule.INotificationSideChannel.INotificationSideChannel receives both
 * and decides when to obtain the view model. Its result passes through ArrayType.values before
 * being returned.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MembershipSettingsProvider implements Factory {
    private final Provider<MembershipSettingsFragment> fragmentProvider;
    private final Provider<MembershipSettingsFragmentViewModel> viewModelProvider;

    public MembershipSettingsProvider(Provider<MembershipSettingsFragment> provider, Provider<MembershipSettingsFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    @Override
    public Object get() {
        return createProducer();
    }

    public ThrottlingProducer<MembershipSettingsFragmentViewModel> createProducer() {
        // Only the fragment is resolved here, and viewModelProvider is forwarded unresolved.
        return produce(this.fragmentProvider.get(), this.viewModelProvider);
    }

    public static MembershipSettingsProvider create(Provider<MembershipSettingsFragment> provider, Provider<MembershipSettingsFragmentViewModel> provider2) {
        return new MembershipSettingsProvider(provider, provider2);
    }

    /**
     * Accepts a Provider rather than a view-model instance, so any resolution of the view model
     * happens inside the module method.
     */
    public static ThrottlingProducer<MembershipSettingsFragmentViewModel> produce(MembershipSettingsFragment membershipSettingsFragment, Provider<MembershipSettingsFragmentViewModel> provider) {
        return ArrayType.values(MembershipSettingsFragmentModule.INotificationSideChannel.INotificationSideChannel(membershipSettingsFragment, provider));
    }
}
