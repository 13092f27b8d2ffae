/*
 * Declares a Subcomponent injecting RemoteLoginEnterCodeManuallyView. Its nested Builder is an
 * Injector.Factory for that view, and bindBuilder returns the Builder as a wildcard
 * Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginEnterCodeManuallyView;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesRemoteLoginEnterCodeManuallyView$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<RemoteLoginEnterCodeManuallyView> {

        public interface Builder extends Injector.Factory<RemoteLoginEnterCodeManuallyView> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
