/*
 * Ties TimeSelectionView to a Subcomponent, its Builder, and an abstract bind that widens the
 * Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<TimeSelectionView> {

        /**
         * No import is needed: accessgetALLcp is a member type that Subcomponent inherits.
         */
        public interface Builder extends accessgetALLcp<TimeSelectionView> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
