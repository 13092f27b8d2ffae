/*
 * Declares an injector subcomponent for BottomNavigationProfileImageView with its typed Builder,
 * and an abstract bindInjector that returns a SubcomponentBuilder<?> for that Builder.
 */
package com.calmevan.callisto.navigation;

import common.SubcomponentInjector;

public abstract class HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<BottomNavigationProfileImageView> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<BottomNavigationProfileImageView> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
