/*
 * Declares a Dagger Android subcomponent for NextUp whose Builder is an AndroidInjector.Factory,
 * plus an abstract method binding that Builder as an injector factory.
 */
package com.calmevan.recommendations;

import dagger.android.AndroidInjector;

public abstract class RecommendationDigitalModule_ContributeNextUp$recommendations_release {

    public interface NextUpSubcomponent extends AndroidInjector<NextUp> {
        interface Builder extends AndroidInjector.Factory<NextUp> {
        }
    }

    abstract AndroidInjector.Factory<?> bindNextUp(NextUpSubcomponent.Builder builder);
}
