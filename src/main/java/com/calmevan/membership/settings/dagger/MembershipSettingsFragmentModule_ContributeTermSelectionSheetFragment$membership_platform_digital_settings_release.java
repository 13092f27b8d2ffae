/*
 * Pairs a TermSelectionSheetFragment subcomponent interface and its Builder with an abstract
 * method whose parameter is that Builder and whose result is a wildcard
 * SubcomponentFactory.Builder.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_settings_release {

    public interface TermSelectionSheetFragmentSubcomponent extends SubcomponentFactory<TermSelectionSheetFragment> {

        public interface Builder extends SubcomponentFactory.Builder<TermSelectionSheetFragment> {
        }
    }

    /**
     * Declared without a body, so nothing here builds or configures the fragment.
     */
    abstract SubcomponentFactory.Builder<?> bindTermSelectionSheetFragment(TermSelectionSheetFragmentSubcomponent.Builder builder);
}
