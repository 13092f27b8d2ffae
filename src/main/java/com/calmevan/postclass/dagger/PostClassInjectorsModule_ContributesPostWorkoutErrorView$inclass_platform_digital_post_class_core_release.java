/*
 * Declares the binding that links the PostWorkoutErrorView injector factory type to a
 * ComponentInjector.Factory result, through one abstract method.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.error.PostWorkoutErrorView;

import app.ComponentInjector;

public abstract class PostClassInjectorsModule_ContributesPostWorkoutErrorView$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindPostWorkoutErrorView(Builder.PostWorkoutErrorViewBuilder postWorkoutErrorViewBuilder);

    public interface Builder extends ComponentInjector<PostWorkoutErrorView> {

        /**
         * Has no members of its own and gets everything from ComponentInjector.Factory, typed to
         * PostWorkoutErrorView.
         */
        public interface PostWorkoutErrorViewBuilder extends ComponentInjector.Factory<PostWorkoutErrorView> {
        }
    }
}
