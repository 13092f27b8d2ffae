/*
 * Declares a Subcomponent and Builder for TermToggleButton, exposed through one abstract
 * bindFactory method.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.common.ui.togglebutton.TermToggleButton;

import o.StringSerializer;

public abstract class MembershipOnboardingInjectorsModule_ContributesTermToggleButton$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<TermToggleButton> {
        interface Builder extends StringSerializer.values<TermToggleButton> {}
    }

    /**
     * Its Builder argument is a StringSerializer.values subtype, so it satisfies the wildcard
     * return.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
