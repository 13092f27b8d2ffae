/*
 * Declares Builder and Factory interfaces typed to LearnMoreModal via
 * WebLoginMethodHandlerCompanion, and an abstract method taking that Factory and yielding a
 * wildcard Factory, holding no state.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.LearnMoreModal;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreferencesInjectorsModule_ContributesLearnMoreModal$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindLearnMoreModal(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<LearnMoreModal> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<LearnMoreModal> {
        }
    }
}
