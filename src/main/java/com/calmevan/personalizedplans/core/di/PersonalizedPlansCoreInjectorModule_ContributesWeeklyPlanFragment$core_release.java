/*
 * Abstract holder that ties WeeklyPlanFragment to a builder type and declares no fields or
 * constructor.
 */
package com.calmevan.personalizedplans.core.di;

import com.calmevan.personalizedplans.core.WeeklyPlanFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class PersonalizedPlansCoreInjectorModule_ContributesWeeklyPlanFragment$core_release {
    /**
     * Builder extends accessgetALLcp<WeeklyPlanFragment>, so the argument itself fits the wildcard
     * return type; there is no body.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<WeeklyPlanFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<WeeklyPlanFragment> {
        }
    }
}
