/*
 * Declares the binding that links the PostClassHeaderView injector factory type to a
 * ComponentInjector.Factory result, through one abstract method.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.header.PostClassHeaderView;

import app.ComponentInjector;

public abstract class PostClassSummaryFragmentModule_ContributesPostClassHeaderView$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindPostClassHeaderView(Builder.PostClassHeaderViewBuilder postClassHeaderViewBuilder);

    public interface Builder extends ComponentInjector<PostClassHeaderView> {

        /**
         * Has no members of its own and gets everything from ComponentInjector.Factory, typed to
         * PostClassHeaderView.
         */
        public interface PostClassHeaderViewBuilder extends ComponentInjector.Factory<PostClassHeaderView> {
        }
    }
}
