/*
 * Declares Builder and Factory interfaces typed to ClassSubtitleSelectionView through
 * WebLoginMethodHandlerCompanion, and an abstract method that takes that Factory and yields a
 * wildcard WebLoginMethodHandlerCompanion.Factory, with no state or logic.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassLanguageFragmentModule_ContributesClassTypeSelectionView$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindClassSubtitleSelectionView(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<ClassSubtitleSelectionView> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ClassSubtitleSelectionView> {
        }
    }
}
