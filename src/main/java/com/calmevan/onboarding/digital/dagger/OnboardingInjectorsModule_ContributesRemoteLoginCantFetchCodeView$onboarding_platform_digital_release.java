/*
 * Declares a Subcomponent injecting RemoteLoginCantFetchCodeView. Its nested Builder is an
 * Injector.Factory for that view, and bindBuilder returns the Builder as a wildcard
 * Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginCantFetchCodeView;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesRemoteLoginCantFetchCodeView$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<RemoteLoginCantFetchCodeView> {

        public interface Builder extends Injector.Factory<RemoteLoginCantFetchCodeView> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
