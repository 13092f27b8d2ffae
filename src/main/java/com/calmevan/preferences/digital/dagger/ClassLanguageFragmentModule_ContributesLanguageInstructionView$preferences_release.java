/*
 * Pairs LanguageInstructionView with nested Builder and Factory interfaces built on
 * WebLoginMethodHandlerCompanion. Its single abstract method accepts that Factory and yields a
 * wildcard Factory, and nothing here holds state.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassLanguageFragmentModule_ContributesLanguageInstructionView$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindLanguageInstructionView(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<LanguageInstructionView> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<LanguageInstructionView> {
        }
    }
}
