/*
 * Supplies a cancel-membership fragment subcomponent factory through the raw javax.inject.Provider
 * interface, so get() is typed Object and callers must cast. get() takes its result from
 * createCaps(), which builds the factory from three references read off the owning manage-account
 * subcomponent.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributeCancelMembershipFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdAllCapsProvider implements Provider {
    private static int seed = 1;
    private static int state;
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdAllCapsProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    /**
     * Returns whatever createCaps() built and stores no instance, so each call that returns
     * normally hands back a newly constructed factory.
     */
    @Override
    public Object get() {
        int i = state + 101;
        seed = i % 128;
        ManageAccountFragmentModule_ContributeCancelMembershipFragment$manage_account_digital_release.CancelMembershipFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createCaps();
        } else {
            factory = createCaps();
            int i2 = 84 / 0;
        }
        int i3 = seed + 119;
        state = i3 % 128;
        return factory;
    }

    public ManageAccountFragmentModule_ContributeCancelMembershipFragment$manage_account_digital_release.CancelMembershipFragmentSubcomponent.Factory createCaps() {
        // Reads access$6600, getParentComponent and getSelfComponent from owner and passes them to
        // the factory constructor in that order; reordering them changes which reference fills
        // which parameter.
        AppComponent.CancelMembershipFragmentSubcomponentFactory factory = new AppComponent.CancelMembershipFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = seed + 115;
        state = i % 128;
        return factory;
    }
}
