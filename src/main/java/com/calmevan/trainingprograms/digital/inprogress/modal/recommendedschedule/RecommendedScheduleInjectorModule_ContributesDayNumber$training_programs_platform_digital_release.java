/*
 * Declares a DayNumber subcomponent that is an Injector of it, whose Builder is its Factory.
 * bindDayNumber takes that Builder as the wider Injector.Factory<?>.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayNumber;

import common.Injector;

public abstract class RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release {

    public interface DayNumberSubcomponent extends Injector<DayNumber> {

        /**
         * Factory resolves to the member type inherited from Injector.
         */
        public interface Builder extends Factory<DayNumber> {
        }
    }

    abstract Injector.Factory<?> bindDayNumber(DayNumberSubcomponent.Builder builder);
}
