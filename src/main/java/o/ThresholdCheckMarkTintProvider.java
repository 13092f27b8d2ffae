/*
 * Provides a membership-details fragment subcomponent factory on demand through the raw Provider
 * interface, so get() returns Object. get() delegates construction to createValues(), which wires
 * the factory with component references taken from the manage-account subcomponent held in owner.
 * No factory is cached, and each successful get() yields a fresh one.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributesMembershipDetailsFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdCheckMarkTintProvider implements Provider {
    private static int state;
    private static int seed = 1;
    /**
     * Set once by the constructor. Every factory this provider builds is tied to this
     * subcomponent's references.
     */
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdCheckMarkTintProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = state + 59;
        seed = i % 128;
        ManageAccountFragmentModule_ContributesMembershipDetailsFragment$manage_account_digital_release.MembershipDetailsFragmentSubcomponent.Factory factory = createValues();
        int i2 = seed + 71;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return factory;
        }
        int i3 = 38 / 0;
        return factory;
    }

    public ManageAccountFragmentModule_ContributesMembershipDetailsFragment$manage_account_digital_release.MembershipDetailsFragmentSubcomponent.Factory createValues() {
        // Builds a new factory on every call from owner's access$6600, getParentComponent and
        // getSelfComponent results, passed in that order.
        AppComponent.MembershipDetailsFragmentSubcomponentFactory factory = new AppComponent.MembershipDetailsFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = seed + 3;
        state = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
