/*
 * Declares ClassLanguageFragment-typed Builder and Factory interfaces on
 * WebLoginMethodHandlerCompanion, plus an abstract method taking the Factory and yielding a
 * wildcard Factory, without fields or logic.
 */
package com.calmevan.preferences.digital.dagger;

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassLanguageInjectorsModule_ContributeClassLanguageFragment$preferences_release {
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindClassLanguageFragment(Builder.Factory factory);

    public interface Builder extends WebLoginMethodHandlerCompanion<ClassLanguageFragment> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ClassLanguageFragment> {
        }
    }
}
