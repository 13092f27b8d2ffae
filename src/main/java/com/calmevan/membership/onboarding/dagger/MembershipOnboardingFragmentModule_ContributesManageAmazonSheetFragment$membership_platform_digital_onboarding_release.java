/*
 * Wraps ManageAmazonSheetFragment in a Subcomponent interface with a Builder typed on the same
 * fragment.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<ManageAmazonSheetFragment> {
        interface Builder extends StringSerializer.values<ManageAmazonSheetFragment> {}
    }

    /**
     * Abstract and package-private, taking the Builder and widening it to a wildcard
     * StringSerializer.values.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
