/*
 * Gives MembershipOnboardingFragment a Subcomponent interface and Builder, tied together by the
 * abstract bindFactory method.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingInjectorsModule_ContributesMembershipOnboardingFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<MembershipOnboardingFragment> {
        interface Builder extends StringSerializer.values<MembershipOnboardingFragment> {}
    }

    /**
     * Widens the MembershipOnboardingFragment Builder to a wildcard StringSerializer.values, which
     * it already extends.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
