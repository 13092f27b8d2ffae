/*
 * Fixes the generic Builder and Factory interfaces to EditScheduledClassModal and declares an
 * abstract method that takes that modal-specific Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeEditScheduledClassModal$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<EditScheduledClassModal> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<EditScheduledClassModal> {}
    }

    /**
     * Returns Factory<?>, so any parameterized Factory fits there, and the given Builder.Factory
     * qualifies through its supertype.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
