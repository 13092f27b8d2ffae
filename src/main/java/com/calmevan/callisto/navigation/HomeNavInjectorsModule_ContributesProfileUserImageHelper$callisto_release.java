/*
 * Declares an injector subcomponent for ProfileUserImageHelper with a typed Builder, and an
 * abstract bindInjector that accepts it and returns a wildcard-typed SubcomponentBuilder.
 */
package com.calmevan.callisto.navigation;

import common.ProfileUserImageHelper;
import common.SubcomponentInjector;

public abstract class HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<ProfileUserImageHelper> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<ProfileUserImageHelper> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);

}
