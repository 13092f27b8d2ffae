/*
 * Declares the binding that links the injector factory for FirstClassCelebrationFragment to a
 * ComponentInjector.Factory result, so this fragment type is tied to its own builder interface.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment;

import app.ComponentInjector;

public abstract class PostClassInjectorsModule_ContributesFirstClassCelebrationFragment$inclass_platform_digital_post_class_core_release {

    /**
     * Has no body; its one parameter is a Factory<FirstClassCelebrationFragment>, which fits the
     * wildcard return.
     */
    abstract ComponentInjector.Factory<?> bindFirstClassCelebrationFragment(Builder.FirstClassCelebrationFragmentBuilder firstClassCelebrationFragmentBuilder);

    public interface Builder extends ComponentInjector<FirstClassCelebrationFragment> {

        public interface FirstClassCelebrationFragmentBuilder extends ComponentInjector.Factory<FirstClassCelebrationFragment> {
        }
    }
}
