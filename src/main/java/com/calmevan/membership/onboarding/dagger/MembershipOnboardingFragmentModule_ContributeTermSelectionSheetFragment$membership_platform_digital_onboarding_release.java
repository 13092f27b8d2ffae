/*
 * Binds TermSelectionSheetFragment to a Subcomponent interface whose nested Builder carries the
 * same type argument.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<TermSelectionSheetFragment> {
        /**
         * Builder and Subcomponent must name the same fragment type, or the pair no longer
         * matches.
         */
        interface Builder extends StringSerializer.values<TermSelectionSheetFragment> {}
    }

    /**
     * The wildcard return type accepts the Builder directly, since it is a StringSerializer.values
     * subtype.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
