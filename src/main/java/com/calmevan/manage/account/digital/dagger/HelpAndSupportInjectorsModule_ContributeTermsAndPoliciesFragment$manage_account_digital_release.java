/*
 * Declares an injector subcomponent for TermsAndPoliciesFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;

import app.FragmentInjector;

public abstract class HelpAndSupportInjectorsModule_ContributeTermsAndPoliciesFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<TermsAndPoliciesFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<TermsAndPoliciesFragment> {

        interface Builder extends FragmentInjector.Factory<TermsAndPoliciesFragment> {
        }
    }
}
