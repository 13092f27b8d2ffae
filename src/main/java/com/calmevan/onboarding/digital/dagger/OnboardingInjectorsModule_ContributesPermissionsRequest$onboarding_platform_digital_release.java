/*
 * Declares a Subcomponent injecting PermissionsRequestFragment, with a nested Builder acting as
 * its Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard
 * factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesPermissionsRequest$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<PermissionsRequestFragment> {

        public interface Builder extends Injector.Factory<PermissionsRequestFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
