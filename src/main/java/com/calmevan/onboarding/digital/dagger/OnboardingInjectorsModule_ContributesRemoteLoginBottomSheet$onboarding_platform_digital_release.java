/*
 * Declares a Subcomponent injecting RemoteLoginBottomSheetDialogFragment. Its nested Builder is an
 * Injector.Factory for that fragment, and bindBuilder returns the Builder as a wildcard
 * Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesRemoteLoginBottomSheet$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<RemoteLoginBottomSheetDialogFragment> {

        public interface Builder extends Injector.Factory<RemoteLoginBottomSheetDialogFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
