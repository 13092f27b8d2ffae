/*
 * Declares an injector subcomponent for TierSelectionFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributesTierSelectionFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<TierSelectionFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<TierSelectionFragment> {

        interface Builder extends FragmentInjector.Factory<TierSelectionFragment> {
        }
    }
}
