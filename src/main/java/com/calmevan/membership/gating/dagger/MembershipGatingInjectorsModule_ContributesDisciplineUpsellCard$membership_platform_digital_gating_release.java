/*
 * Gives DisciplineUpsellCard an injector interface and a nested factory interface, tied together
 * by one abstract method whose parameter is the typed factory and whose result is a wildcard
 * factory.
 */
package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCard;

import app.ComponentInjector;

public abstract class MembershipGatingInjectorsModule_ContributesDisciplineUpsellCard$membership_platform_digital_gating_release {

    abstract ComponentInjector.Factory<?> bindBuilderFactory(DisciplineUpsellCardSubcomponent.Builder builder);

    public interface DisciplineUpsellCardSubcomponent extends ComponentInjector<DisciplineUpsellCard> {

        public interface Builder extends ComponentInjector.Factory<DisciplineUpsellCard> {
        }
    }
}
