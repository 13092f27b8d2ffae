/*
 * Pairs TermSelectorToggleButton with a Subcomponent and nested Builder typed on that button
 * class.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.common.ui.togglebutton.TermSelectorToggleButton;

import o.StringSerializer;

public abstract class MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButton$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<TermSelectorToggleButton> {
        interface Builder extends StringSerializer.values<TermSelectorToggleButton> {}
    }

    /**
     * Accepts the Builder, already a StringSerializer.values of the button, and returns it as the
     * wildcard type.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
