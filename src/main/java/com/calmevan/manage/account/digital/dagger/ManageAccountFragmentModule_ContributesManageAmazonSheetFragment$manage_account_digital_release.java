/*
 * Declares the dagger.android types for injecting ManageAmazonSheetFragment: a subcomponent that
 * is its AndroidInjector, and a builder that acts as the factory creating that injector.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

import dagger.android.AndroidInjector;

public abstract class ManageAccountFragmentModule_ContributesManageAmazonSheetFragment$manage_account_digital_release {

    public interface ManageAmazonSheetFragmentSubcomponent extends AndroidInjector<ManageAmazonSheetFragment> {

        /**
         * As an AndroidInjector.Factory, the builder creates an injector for a given fragment
         * instance.
         */
        interface Builder extends AndroidInjector.Factory<ManageAmazonSheetFragment> {
        }
    }

    /**
     * Returns the builder under the wildcard factory type, so callers need not know the fragment
     * type.
     */
    abstract AndroidInjector.Factory<?> bindFragment(ManageAmazonSheetFragmentSubcomponent.Builder builder);
}
