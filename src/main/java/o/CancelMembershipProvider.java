/*
 * Builds the cancel-membership values from a view-model producer. get() delegates to createValues,
 * which pulls one ThrottlingProducer from the provider and hands it to convert. The producer type
 * matches what MembershipSettingsProvider.produce returns.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CancelMembershipProvider implements Factory {
    private final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> producerProvider;

    public CancelMembershipProvider(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider) {
        this.producerProvider = provider;
    }

    @Override
    public Object get() {
        return createValues();
    }

    public CancelMembershipFragment.values createValues() {
        return convert(this.producerProvider.get());
    }

    public static CancelMembershipProvider create(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider) {
        return new CancelMembershipProvider(provider);
    }

    /**
     * The producer goes through
     * MembershipSettingsFragmentModule.INotificationSideChannel.cancelAll, and that result passes
     * through ArrayType.values before it is returned as CancelMembershipFragment.values.
     */
    public static CancelMembershipFragment.values convert(ThrottlingProducer<MembershipSettingsFragmentViewModel> throttlingProducer) {
        return ArrayType.values(MembershipSettingsFragmentModule.INotificationSideChannel.cancelAll(throttlingProducer));
    }
}
