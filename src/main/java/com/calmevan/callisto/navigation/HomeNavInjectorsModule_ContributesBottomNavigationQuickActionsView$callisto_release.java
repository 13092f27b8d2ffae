/*
 * Declares an injector subcomponent and Builder for BottomNavigationQuickActionsView. The abstract
 * bindInjector takes the Builder and returns a wildcard-typed SubcomponentBuilder.
 */
package com.calmevan.callisto.navigation;

import common.SubcomponentInjector;

public abstract class HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<BottomNavigationQuickActionsView> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<BottomNavigationQuickActionsView> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
