/*
 * Declares the binding that links the PostJWOSummaryFragment injector factory type to a
 * ComponentInjector.Factory result, through one abstract method.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.PostJWOSummaryFragment;

import app.ComponentInjector;

public abstract class PostClassInjectorsModule_ContributesPostJWOSummaryFragment$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindPostJWOSummaryFragment(Builder.PostJWOSummaryFragmentBuilder postJWOSummaryFragmentBuilder);

    public interface Builder extends ComponentInjector<PostJWOSummaryFragment> {

        /**
         * Has no members of its own and gets everything from ComponentInjector.Factory, typed to
         * PostJWOSummaryFragment.
         */
        public interface PostJWOSummaryFragmentBuilder extends ComponentInjector.Factory<PostJWOSummaryFragment> {
        }
    }
}
