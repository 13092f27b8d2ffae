/*
 * Hands out a manage-membership-sheet fragment subcomponent factory through the raw Provider
 * interface, whose get() is typed Object. Each branch of get() obtains the factory from
 * createChannel(). createChannel() constructs it from three references held by the owning
 * manage-account subcomponent. Because nothing is cached, each successful get() returns a distinct
 * factory bound to that same owner.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributesManageMembershipSheetFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdDrawableProvider implements Provider {
    private static int seed = 1;
    private static int state;
    /**
     * Fixed at construction. It is the only source of the component references passed to each new
     * factory.
     */
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdDrawableProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = seed + 105;
        state = i % 128;
        ManageAccountFragmentModule_ContributesManageMembershipSheetFragment$manage_account_digital_release.ManageMembershipSheetFragmentSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createChannel();
        } else {
            factory = createChannel();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = state + 7;
        seed = i2 % 128;
        return factory;
    }

    public ManageAccountFragmentModule_ContributesManageMembershipSheetFragment$manage_account_digital_release.ManageMembershipSheetFragmentSubcomponent.Factory createChannel() {
        // Passes owner's access$6600, parent component and self component to the factory
        // constructor, in that order. A fresh instance is created every time this method runs.
        AppComponent.ManageMembershipSheetFragmentSubcomponentFactory factory = new AppComponent.ManageMembershipSheetFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = state + 113;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
