/*
 * Declares the binding that links the PostJWOView injector factory type to a
 * ComponentInjector.Factory result, through one abstract method.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.header.PostJWOView;

import app.ComponentInjector;

public abstract class PostJWOSummaryFragmentModule_ContributesPostJWOView$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindPostJWOView(Builder.PostJWOViewBuilder postJWOViewBuilder);

    public interface Builder extends ComponentInjector<PostJWOView> {

        /**
         * Has no members of its own and gets everything from ComponentInjector.Factory, typed to
         * PostJWOView.
         */
        public interface PostJWOViewBuilder extends ComponentInjector.Factory<PostJWOView> {
        }
    }
}
