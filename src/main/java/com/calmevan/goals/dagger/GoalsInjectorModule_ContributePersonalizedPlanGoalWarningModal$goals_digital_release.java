/*
 * Ties PersonalizedPlanGoalWarningModal to a Subcomponent and Builder; the abstract bind accepts
 * that Builder and returns it typed as the wildcard accessgetALLcp<?>.
 */
package com.calmevan.goals.dagger;

import app.PersonalizedPlanGoalWarningModal;
import o.WebLoginMethodHandlerCompanion;

public abstract class GoalsInjectorModule_ContributePersonalizedPlanGoalWarningModal$goals_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<PersonalizedPlanGoalWarningModal> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<PersonalizedPlanGoalWarningModal> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
