/*
 * Abstract holder that ties PersonalizedPlansDayView to a builder type and declares no fields or
 * constructor.
 */
package com.calmevan.personalizedplans.core.di;

import com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WeeklyPlanFragmentModule_ContributesPersonalizedPlansDayView$core_release {
    /**
     * Builder extends accessgetALLcp<PersonalizedPlansDayView>, so the argument itself matches the
     * wildcard return type; the method has no body.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<PersonalizedPlansDayView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<PersonalizedPlansDayView> {
        }
    }
}
