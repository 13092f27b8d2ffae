/*
 * Declares an injector interface for SimpleFeatureContainerView, a nested factory interface for
 * it, and an abstract method whose only parameter is that typed factory and whose result is a
 * wildcard factory.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.common.ui.features.SimpleFeatureContainerView;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release {

    abstract ComponentInjector.Factory<?> bindBuilderFactory(SimpleFeatureContainerViewSubcomponent.Builder builder);

    public interface SimpleFeatureContainerViewSubcomponent extends ComponentInjector<SimpleFeatureContainerView> {

        public interface Builder extends ComponentInjector.Factory<SimpleFeatureContainerView> {
        }
    }
}
