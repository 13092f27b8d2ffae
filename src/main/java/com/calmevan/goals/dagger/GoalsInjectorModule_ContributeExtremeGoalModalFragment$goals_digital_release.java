/*
 * Ties ExtremeGoalModalFragment to a Subcomponent and its Builder; bind takes the Builder and
 * declares it as accessgetALLcp<?>, a supertype of every such Builder.
 */
package com.calmevan.goals.dagger;

import app.ExtremeGoalModalFragment;
import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ExtremeGoalModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ExtremeGoalModalFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
