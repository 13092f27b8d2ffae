/*
 * Supplies the switch-membership fragment subcomponent factory through the raw Provider interface,
 * so consumers receive an Object to cast. Both paths through get() obtain the factory from
 * createClassifier(). createClassifier() constructs the factory from component references taken
 * from the manage-account subcomponent passed in at construction. A new factory is built on every
 * call.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributeSwitchMembershipFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdClassifierProvider implements Provider {
    private static int state;
    private static int seed = 1;
    /**
     * Final reference to the subcomponent that supplies the component references for each factory
     * built here.
     */
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdClassifierProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = state + 75;
        seed = i % 128;
        ManageAccountFragmentModule_ContributeSwitchMembershipFragment$manage_account_digital_release.SwitchMembershipFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createClassifier();
        } else {
            factory = createClassifier();
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    public ManageAccountFragmentModule_ContributeSwitchMembershipFragment$manage_account_digital_release.SwitchMembershipFragmentSubcomponent.Factory createClassifier() {
        // Constructs the factory from owner's access$6600, getParentComponent and getSelfComponent
        // values in that fixed order. Nothing is cached, so each call allocates a new instance.
        AppComponent.SwitchMembershipFragmentSubcomponentFactory factory = new AppComponent.SwitchMembershipFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = state + 9;
        seed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i2 = 19 / 0;
        return factory;
    }
}
