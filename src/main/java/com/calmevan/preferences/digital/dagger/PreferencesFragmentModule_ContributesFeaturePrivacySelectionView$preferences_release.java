/*
 * Builds a Builder and Factory pair typed to MutuallyExclusiveSelectionView through
 * WebLoginMethodHandlerCompanion. The abstract method takes that Factory and yields a wildcard
 * WebLoginMethodHandlerCompanion.Factory, and no state exists here.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.MutuallyExclusiveSelectionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreferencesFragmentModule_ContributesFeaturePrivacySelectionView$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFeaturePrivacySelectionView(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<MutuallyExclusiveSelectionView> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<MutuallyExclusiveSelectionView> {
        }
    }
}
