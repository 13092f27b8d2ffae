/*
 * Gives PreferencesFragment a Builder and Factory typed through WebLoginMethodHandlerCompanion,
 * and one abstract method turning that Factory into a wildcard Factory, with no fields or logic.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.PreferencesFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreferencesInjectorsModule_ContributePreferencesFragment$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindPreferencesFragment(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<PreferencesFragment> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<PreferencesFragment> {
        }
    }
}
