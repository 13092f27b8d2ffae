/*
 * Pairs an injector interface for TermSelectionChipView with a nested factory interface; the
 * abstract method below is where both meet, taking the typed factory and declaring a wildcard
 * factory.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.terms.TermSelectionChipView;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesTermSelectionChipView$membership_platform_digital_gating_release {

    abstract ComponentInjector.Factory<?> bindBuilderFactory(TermSelectionChipViewSubcomponent.Builder builder);

    public interface TermSelectionChipViewSubcomponent extends ComponentInjector<TermSelectionChipView> {

        public interface Builder extends ComponentInjector.Factory<TermSelectionChipView> {
        }
    }
}
