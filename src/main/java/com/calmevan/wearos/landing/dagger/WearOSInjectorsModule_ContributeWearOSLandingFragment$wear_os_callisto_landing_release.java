/*
 * Declares one abstract binding method that takes the nested Subcomponent for
 * WearOSLandingFragment and is declared to return a wildcard StringSerializer.Factory.
 */
package com.calmevan.wearos.landing.dagger;

import com.calmevan.wearos.landing.WearOSLandingFragment;

import o.StringSerializer;

public abstract class WearOSInjectorsModule_ContributeWearOSLandingFragment$wear_os_callisto_landing_release {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Builder and its Subcomponent carry the same type argument, WearOSLandingFragment.
     */
    public interface Builder extends StringSerializer<WearOSLandingFragment> {
        interface Subcomponent extends StringSerializer.Factory<WearOSLandingFragment> { }
    }

}
