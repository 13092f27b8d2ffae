/*
 * Declares, for the view class SubscriptionView rather than a fragment, a SubcomponentFactory
 * subinterface, its Builder, and an abstract method widening that Builder to a wildcard type.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView;

import common.SubcomponentFactory;

public abstract class SwitchMembershipFragmentModule_ContributesSubscriptionView {

    public interface SubscriptionViewSubcomponent extends SubcomponentFactory<SubscriptionView> {

        public interface Builder extends SubcomponentFactory.Builder<SubscriptionView> {
        }
    }

    abstract SubcomponentFactory.Builder<?> bindSubscriptionView(SubscriptionViewSubcomponent.Builder builder);
}
