/*
 * Declares the binding that links the PostClassSummaryFragment injector factory type to a
 * ComponentInjector.Factory result, through one abstract method.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.PostClassSummaryFragment;

import app.ComponentInjector;

public abstract class PostClassInjectorsModule_ContributesPostClassSummaryFragment$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindPostClassSummaryFragment(Builder.PostClassSummaryFragmentBuilder postClassSummaryFragmentBuilder);

    public interface Builder extends ComponentInjector<PostClassSummaryFragment> {

        /**
         * Adds no members; all of its behaviour comes from ComponentInjector.Factory, typed to
         * PostClassSummaryFragment.
         */
        public interface PostClassSummaryFragmentBuilder extends ComponentInjector.Factory<PostClassSummaryFragment> {
        }
    }
}
