/*
 * Gives LimitedPromoCard an injector interface plus a nested factory interface.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.common.ui.limitedpromo.LimitedPromoCard;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesLimitedPromoCard$membership_platform_digital_gating_release {

    /**
     * Has no body; its parameter fixes the LimitedPromoCard factory, while its declared result
     * hides the view type behind a wildcard.
     */
    abstract ComponentInjector.Factory<?> bindBuilderFactory(LimitedPromoCardSubcomponent.Builder builder);

    public interface LimitedPromoCardSubcomponent extends ComponentInjector<LimitedPromoCard> {

        public interface Builder extends ComponentInjector.Factory<LimitedPromoCard> {
        }
    }
}
