/*
 * Declares a Subcomponent injecting ManageAccountsConfirmationFragment. Its nested Builder is an
 * Injector.Factory for that fragment, and bindBuilder returns the Builder as a wildcard
 * Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesManageAccountsActionFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<ManageAccountsConfirmationFragment> {

        public interface Builder extends Injector.Factory<ManageAccountsConfirmationFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
