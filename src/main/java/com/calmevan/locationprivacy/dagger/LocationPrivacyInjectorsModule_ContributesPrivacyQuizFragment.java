/*
 * Declares an injector subcomponent for PrivacyQuizFragment, plus an abstract method that exposes
 * its builder as a FragmentInjector factory.
 */
package com.calmevan.locationprivacy.dagger;

import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment;

import app.FragmentInjector;

public abstract class LocationPrivacyInjectorsModule_ContributesPrivacyQuizFragment {

    /**
     * Builder extends FragmentInjector.Factory<PrivacyQuizFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<PrivacyQuizFragment> {

        interface Builder extends FragmentInjector.Factory<PrivacyQuizFragment> {
        }
    }
}
