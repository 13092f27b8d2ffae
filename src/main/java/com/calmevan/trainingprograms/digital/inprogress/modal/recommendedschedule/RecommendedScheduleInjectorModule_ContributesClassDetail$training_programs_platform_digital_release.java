/*
 * Declares a ClassDetail subcomponent that is an Injector of it, whose Builder is its Factory.
 * bindClassDetail takes that Builder as the wider Injector.Factory<?>.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.ClassDetail;

import common.Injector;

public abstract class RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release {

    public interface ClassDetailSubcomponent extends Injector<ClassDetail> {

        /**
         * Factory resolves to the member type inherited from Injector.
         */
        public interface Builder extends Factory<ClassDetail> {
        }
    }

    abstract Injector.Factory<?> bindClassDetail(ClassDetailSubcomponent.Builder builder);
}
