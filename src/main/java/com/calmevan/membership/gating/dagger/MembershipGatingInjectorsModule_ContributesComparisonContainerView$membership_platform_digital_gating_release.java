/*
 * Pairs an injector interface for ComparisonContainerView with a nested factory interface, and
 * declares an abstract method that takes that typed factory and yields a wildcard
 * ComponentInjector.Factory.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.common.ui.comparison.ComparisonContainerView;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesComparisonContainerView$membership_platform_digital_gating_release {

    abstract ComponentInjector.Factory<?> bindBuilderFactory(ComparisonContainerViewSubcomponent.Builder builder);

    public interface ComparisonContainerViewSubcomponent extends ComponentInjector<ComparisonContainerView> {

        public interface Builder extends ComponentInjector.Factory<ComparisonContainerView> {
        }
    }
}
