/*
 * Ties SelectGoalTargetFragment to a Subcomponent, its Builder, and an abstract bind returning
 * that Builder as accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.SelectGoalTargetFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<SelectGoalTargetFragment> {

        /**
         * The bare accessgetALLcp name resolves through Subcomponent's inherited member types.
         */
        public interface Builder extends accessgetALLcp<SelectGoalTargetFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
