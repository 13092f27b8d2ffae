/*
 * Supplies a device-membership fragment subcomponent factory through the raw Provider interface,
 * typed Object to callers. Both branches of get() call createItem(). createItem() constructs the
 * factory from three references held by the manage-account subcomponent stored at construction. A
 * new factory results from every call.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributeDeviceMembershipFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdQueueItemProvider implements Provider {
    private static int seed = 1;
    private static int state;
    /**
     * Final owner whose component references are read each time a factory is built. It is never
     * reassigned after the constructor.
     */
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdQueueItemProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = state + 41;
        seed = i % 128;
        if (i % 2 != 0) {
            return createItem();
        }
        ManageAccountFragmentModule_ContributeDeviceMembershipFragment$manage_account_digital_release.DeviceMembershipFragmentSubcomponent.Factory factory = createItem();
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public ManageAccountFragmentModule_ContributeDeviceMembershipFragment$manage_account_digital_release.DeviceMembershipFragmentSubcomponent.Factory createItem() {
        // Creates a new factory per call, passing owner's access$6600, parent component and self
        // component in that order.
        AppComponent.DeviceMembershipFragmentSubcomponentFactory factory = new AppComponent.DeviceMembershipFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = seed + 29;
        state = i % 128;
        return factory;
    }
}
