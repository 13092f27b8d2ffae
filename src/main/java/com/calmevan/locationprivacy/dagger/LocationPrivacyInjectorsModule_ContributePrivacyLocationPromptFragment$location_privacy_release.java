/*
 * Declares an injector subcomponent for PrivacyLocationPromptFragment, plus an abstract method
 * that exposes its builder as a FragmentInjector factory for that fragment type.
 */
package com.calmevan.locationprivacy.dagger;

import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment;

import app.FragmentInjector;

public abstract class LocationPrivacyInjectorsModule_ContributePrivacyLocationPromptFragment$location_privacy_release {

    /**
     * Builder extends FragmentInjector.Factory<PrivacyLocationPromptFragment>, so it fits the
     * wildcard return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<PrivacyLocationPromptFragment> {

        interface Builder extends FragmentInjector.Factory<PrivacyLocationPromptFragment> {
        }
    }
}
