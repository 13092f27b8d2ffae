/*
 * Dagger factory producing a ManageMembershipSheetFragment.INotificationSideChannel from a
 * ThrottlingProducer for the membership settings view model. get() calls cancelAll(), which takes
 * the producer from the stored provider and hands it to the static
 * INotificationSideChannel(producer). That method passes it to MembershipSettingsFragmentModule's
 * INotificationSideChannel.INotificationSideChannel and then through ArrayType.values. The static
 * valueOf(provider) creates the factory. Two static ints are rewritten modulo 128 on each call;
 * the result does not depend on them.
 */
package o;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setInputDecorator implements Factory
{
    private static int INotificationSideChannel;
    private static int cancelAll;
    /**
     * Read on each cancelAll() call, so each get() requests the producer again.
     */
    private final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> valueOf;
    
    static {
        setInputDecorator.INotificationSideChannel = 0;
        setInputDecorator.cancelAll = 1;
    }
    
    public setInputDecorator(final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> valueOf) {
        this.valueOf = valueOf;
    }
    
    /**
     * Creates the factory around the provider; nothing is requested from it yet.
     */
    public static setInputDecorator valueOf(final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> provider) {
        final setInputDecorator setInputDecorator = new setInputDecorator(provider);
        final int counter = o.setInputDecorator.cancelAll + 69;
        o.setInputDecorator.INotificationSideChannel = counter % 128;
        if (counter % 2 != 0) {
            final int quotient = 44 / 0;
        }
        return setInputDecorator;
    }
    
    public static ManageMembershipSheetFragment.INotificationSideChannel INotificationSideChannel(final ThrottlingProducer<MembershipSettingsFragmentViewModel> throttlingProducer) {
        final int iNotificationSideChannel = setInputDecorator.INotificationSideChannel;
        setInputDecorator.cancelAll = (iNotificationSideChannel + 105) % 128;
        final int n = iNotificationSideChannel % 2;
        // The module method builds the result from the producer, and ArrayType.values passes it on
        // to the caller.
        final ManageMembershipSheetFragment.INotificationSideChannel values = ArrayType.values(MembershipSettingsFragmentModule.INotificationSideChannel.INotificationSideChannel(throttlingProducer));
        setInputDecorator.INotificationSideChannel = (setInputDecorator.cancelAll + 105) % 128;
        final int parity = setInputDecorator.INotificationSideChannel % 2;
        return values;
    }
    
    @Override
    public Object get() {
        final int i = setInputDecorator.cancelAll + 119;
        setInputDecorator.INotificationSideChannel = i % 128;
        final int n = i % 2;
        final ManageMembershipSheetFragment.INotificationSideChannel cancelAll = this.cancelAll();
        final int next = setInputDecorator.INotificationSideChannel + 37;
        setInputDecorator.cancelAll = next % 128;
        if (next % 2 == 0) {
            final int quotient = 23 / 0;
        }
        return cancelAll;
    }
    
    public ManageMembershipSheetFragment.INotificationSideChannel cancelAll() {
        final int counter = setInputDecorator.cancelAll + 91;
        setInputDecorator.INotificationSideChannel = counter % 128;
        final ManageMembershipSheetFragment.INotificationSideChannel iNotificationSideChannel;
        // Both branches call the static method with the same freshly provided producer.
        if (counter % 2 != 0) {
            iNotificationSideChannel = INotificationSideChannel(this.valueOf.get());
            final int quotient = 91 / 0;
        }
        else {
            iNotificationSideChannel = INotificationSideChannel(this.valueOf.get());
        }
        return iNotificationSideChannel;
    }
}
