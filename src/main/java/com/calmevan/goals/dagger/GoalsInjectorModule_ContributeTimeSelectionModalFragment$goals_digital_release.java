/*
 * Ties TimeSelectionModalFragment to a Subcomponent, its Builder, and an abstract bind that widens
 * the Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<TimeSelectionModalFragment> {

        /**
         * accessgetALLcp resolves unqualified because Subcomponent inherits it as a member type.
         */
        public interface Builder extends accessgetALLcp<TimeSelectionModalFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
