/*
 * Ties SelectGoalOptionView to a Subcomponent, its Builder, and an abstract bind that widens the
 * Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.SelectGoalOptionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<SelectGoalOptionView> {

        /**
         * accessgetALLcp is found without an import because Subcomponent inherits it as a member
         * type.
         */
        public interface Builder extends accessgetALLcp<SelectGoalOptionView> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
