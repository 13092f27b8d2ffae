/*
 * Ties RemoveGoalModalFragment to a Subcomponent, its Builder, and an abstract bind that widens
 * the Builder to accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import app.RemoveGoalModalFragment;
import o.WebLoginMethodHandlerCompanion;

public abstract class SelectGoalTargetFragmentModule_ContributeRemoveGoalModalFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<RemoveGoalModalFragment> {

        /**
         * accessgetALLcp resolves as a member type that Subcomponent inherits.
         */
        public interface Builder extends accessgetALLcp<RemoveGoalModalFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
