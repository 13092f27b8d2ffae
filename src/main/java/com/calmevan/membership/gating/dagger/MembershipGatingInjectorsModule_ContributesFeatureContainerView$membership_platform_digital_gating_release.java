/*
 * Gives FeatureContainerView an injector interface and a nested factory interface.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.common.ui.features.FeatureContainerView;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release {

    /**
     * Has no body; it accepts the FeatureContainerView factory and declares a factory of unknown
     * type as its result.
     */
    abstract ComponentInjector.Factory<?> bindBuilderFactory(FeatureContainerViewSubcomponent.Builder builder);

    public interface FeatureContainerViewSubcomponent extends ComponentInjector<FeatureContainerView> {

        public interface Builder extends ComponentInjector.Factory<FeatureContainerView> {
        }
    }
}
