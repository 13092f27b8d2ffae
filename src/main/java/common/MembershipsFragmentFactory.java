/*
 * Dependency-injection binding that yields a MembershipsFragment.Presenter. get() pulls a
 * ThrottlingProducer of the settings view model from presenterProvider and passes it to
 * MembershipSettingsFragmentModule.Providers.providePresenter, whose result goes through
 * ArrayType.values.
 */
package common;

import o.ThrottlingProducer;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;
import com.calmevan.membership.settings.memberships.MembershipsFragment;

import javax.inject.Provider;
import o.ArrayType;

public final class MembershipsFragmentFactory implements BindingFactory {
    private final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> presenterProvider;

    public MembershipsFragmentFactory(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    /**
     * Asks presenterProvider for a producer on every call, so each presenter is built from
     * whatever the provider returns at that moment.
     */
    public MembershipsFragment.Presenter providePresenter() {
        return providePresenter(this.presenterProvider.get());
    }

    public static MembershipsFragmentFactory create(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider) {
        return new MembershipsFragmentFactory(provider);
    }

    /**
     * Static path for callers that already hold a producer.
     */
    public static MembershipsFragment.Presenter providePresenter(ThrottlingProducer<MembershipSettingsFragmentViewModel> producer) {
        return ArrayType.values(MembershipSettingsFragmentModule.Providers.providePresenter(producer));
    }
}
