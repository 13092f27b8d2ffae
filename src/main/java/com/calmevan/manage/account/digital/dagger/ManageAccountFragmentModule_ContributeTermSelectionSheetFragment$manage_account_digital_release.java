/*
 * Declares an injector subcomponent for TermSelectionSheetFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributeTermSelectionSheetFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<TermSelectionSheetFragment>, so it fits the
     * wildcard return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<TermSelectionSheetFragment> {

        interface Builder extends FragmentInjector.Factory<TermSelectionSheetFragment> {
        }
    }
}
