/*
 * Types a Builder and a Factory to SubtitleSelectionView via WebLoginMethodHandlerCompanion. The
 * one abstract method maps that Factory to a wildcard WebLoginMethodHandlerCompanion.Factory, and
 * no behaviour lives here.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassLanguageFragmentModule_ContributesSubtitleSelectionView$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindSubtitleSelectionView(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<SubtitleSelectionView> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<SubtitleSelectionView> {
        }
    }
}
