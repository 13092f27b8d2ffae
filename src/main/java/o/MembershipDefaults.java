/*
 * Supplies a view-model source for the switch-membership fragment through the ObjectProvider
 * contract. get calls createValues, which obtains a throttled producer of the membership settings
 * view model from the injected provider and passes it to the static newValues. newValues hands
 * that producer to the settings module's companion provideViewModelSource and returns whatever
 * ArrayType.values yields for the module's result. The static create only constructs this
 * collector around a provider.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

import javax.inject.Provider;

public final class MembershipDefaults implements ObjectProvider {
    /**
     * Supplies the already-throttled producer; this class never builds one itself.
     */
    private final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider;

    public MembershipDefaults(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider2) {
        provider = provider2;
    }

    public SwitchMembershipFragment.ViewModelSource createValues() {
        int i = sInitCounter + 101;
        sCounter = i % 128;
        // The producer is resolved on every call, so each source is built from whatever the
        // provider currently returns.
        SwitchMembershipFragment.ViewModelSource viewModelSource = newValues(provider.get());
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sCounter + 45;
        sInitCounter = i2 % 128;
        int i3 = i2 % 2;
        return viewModelSource;
    }

    public static MembershipDefaults create(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider2) {
        MembershipDefaults membershipDefaults = new MembershipDefaults(provider2);
        int i = sInitCounter + 93;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return membershipDefaults;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return membershipDefaults;
    }

    public static SwitchMembershipFragment.ViewModelSource newValues(ThrottlingProducer<MembershipSettingsFragmentViewModel> throttlingProducer) {
        int i = sCounter + 5;
        sInitCounter = i % 128;
        // The module result passes through ArrayType.values before being returned, so callers
        // receive that method's value rather than the module's object directly.
        SwitchMembershipFragment.ViewModelSource viewModelSource = ArrayType.values(MembershipSettingsFragmentModule.Companion.provideViewModelSource(throttlingProducer));
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sInitCounter + 125;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return viewModelSource;
        }
        int i3 = 88 / 0;
        return viewModelSource;
    }

    private static int sCounter = 1;

    private static int sInitCounter;

    @Override
    public Object get() {
        int i = sCounter + 83;
        sInitCounter = i % 128;
        SwitchMembershipFragment.ViewModelSource viewModelSource = createValues();
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return viewModelSource;
    }
}
