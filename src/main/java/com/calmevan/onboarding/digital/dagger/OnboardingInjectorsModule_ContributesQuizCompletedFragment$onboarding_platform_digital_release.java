/*
 * Declares a Subcomponent injecting QuizCompletedFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesQuizCompletedFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<QuizCompletedFragment> {

        public interface Builder extends Injector.Factory<QuizCompletedFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
