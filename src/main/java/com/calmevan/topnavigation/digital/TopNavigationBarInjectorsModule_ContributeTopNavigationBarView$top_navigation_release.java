/*
 * Declares a Subcomponent typed on TopNavigationBar, its nested Builder, and an abstract method
 * that takes that Builder and returns it as the wildcard accessgetALLcp type.
 */
package com.calmevan.topnavigation.digital;

import o.WebLoginMethodHandlerCompanion;

public abstract class TopNavigationBarInjectorsModule_ContributeTopNavigationBarView$top_navigation_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<TopNavigationBar> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<TopNavigationBar> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
