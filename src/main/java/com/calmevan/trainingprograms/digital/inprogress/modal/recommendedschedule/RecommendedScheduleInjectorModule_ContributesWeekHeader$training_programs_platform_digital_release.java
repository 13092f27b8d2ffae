/*
 * Declares a WeekHeader subcomponent that is an Injector of it, whose Builder is its Factory.
 * bindWeekHeader takes that Builder as the wider Injector.Factory<?>.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.WeekHeader;

import common.Injector;

public abstract class RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release {

    public interface WeekHeaderSubcomponent extends Injector<WeekHeader> {

        /**
         * Factory resolves to the member type inherited from Injector.
         */
        public interface Builder extends Factory<WeekHeader> {
        }
    }

    abstract Injector.Factory<?> bindWeekHeader(WeekHeaderSubcomponent.Builder builder);
}
