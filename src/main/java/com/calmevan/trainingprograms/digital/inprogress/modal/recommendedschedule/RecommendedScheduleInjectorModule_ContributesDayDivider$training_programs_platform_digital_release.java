/*
 * Declares a DayDivider subcomponent that is an Injector of it, whose Builder is its Factory.
 * bindDayDivider takes that Builder as the wider Injector.Factory<?>.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayDivider;

import common.Injector;

public abstract class RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release {

    public interface DayDividerSubcomponent extends Injector<DayDivider> {

        /**
         * Factory resolves to the member type inherited from Injector.
         */
        public interface Builder extends Factory<DayDivider> {
        }
    }

    abstract Injector.Factory<?> bindDayDivider(DayDividerSubcomponent.Builder builder);
}
