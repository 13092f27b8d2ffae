package com.calmevan.dev.menu.dagger;

import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for MembershipInAppPurchasesDevFragment through its
 * nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributeMembershipInAppPurchasesDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for MembershipInAppPurchasesDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<MembershipInAppPurchasesDevFragment> {
        interface Factory extends TargetInjector.Factory<MembershipInAppPurchasesDevFragment> {}
    }
}
