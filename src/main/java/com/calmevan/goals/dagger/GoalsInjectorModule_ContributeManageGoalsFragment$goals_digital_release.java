/*
 * Ties ManageGoalsFragment to a Subcomponent, its Builder, and an abstract bind that widens the
 * Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.ManageGoalsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ManageGoalsFragment> {

        /**
         * No import is needed for accessgetALLcp, which Subcomponent inherits as a member type.
         */
        public interface Builder extends accessgetALLcp<ManageGoalsFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
