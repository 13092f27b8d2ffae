/*
 * Declares an injector subcomponent for HomeNavFragment with a matching Builder, and an abstract
 * bindInjector that maps the Builder to SubcomponentBuilder<?>.
 */
package com.calmevan.callisto.navigation;

import common.SubcomponentInjector;

public abstract class HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<HomeNavFragment> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<HomeNavFragment> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
