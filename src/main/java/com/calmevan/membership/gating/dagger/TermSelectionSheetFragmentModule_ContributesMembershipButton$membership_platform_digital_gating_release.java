/*
 * Declares an injector interface for MembershipButton and its nested factory, plus an abstract
 * method that takes the typed factory and declares a wildcard ComponentInjector.Factory result.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.tv_ui.MembershipButton;

import app.ComponentInjector;

public abstract class TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release {

    abstract ComponentInjector.Factory<?> bindBuilderFactory(MembershipButtonSubcomponent.Builder builder);

    public interface MembershipButtonSubcomponent extends ComponentInjector<MembershipButton> {

        public interface Builder extends ComponentInjector.Factory<MembershipButton> {
        }
    }
}
